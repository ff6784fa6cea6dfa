/*
 * Stand-in for the outside helper library utility (class SCR): screen helpers for Swing fields.
 */
package utility.screen;

import javax.swing.JComboBox;

public class SCR
{
   /** Adds the leading "not specified" choice, code "0", in the "code : text" form. */
   public static void addUndefine(JComboBox cbbox)
   {
      cbbox.addItem("0 : \u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38");
   }
}
