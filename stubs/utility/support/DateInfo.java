/*
 * Stand-in for the outside helper library utility (class DateInfo): dates as 8-digit Buddhist-era
 * yyyymmdd strings.
 */
package utility.support;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class DateInfo
{
   /**
    * A yyyymmdd date shown as dd/mm/yyyy, for every style; impossible dates are shown as well, and
    * a date of another length as it is.
    */
   public static String formatDate(int style, String date)
   {
      if (date.length() != 8) return date;
      return date.substring(6, 8) + "/" + date.substring(4, 6) + "/" + date.substring(0, 4);
   }

   /** Today as Buddhist-era yyyymmdd. */
   public static String sysDate()
   {
      LocalDate today = LocalDate.now();
      return today.plusYears(543).format(DateTimeFormatter.BASIC_ISO_DATE);
   }
}
