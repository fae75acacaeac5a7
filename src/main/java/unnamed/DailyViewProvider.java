/*
 * Looks up the daily-notification screen's views from the given activity each time get is called,
 * with the constructor index choosing which group to return. Single views come back cast to their
 * theme type, while the time slots come back as three-element lists and the weekdays as
 * seven-element lists, so callers can address slots and days by position. Every call runs
 * findViewById again, so it must follow the activity's content view being set or the lookups yield
 * null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.notification.NotificationDailyActivity;
import com.caldazo.walkr.theme.ThemeIndexTextView;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;

public final class DailyViewProvider implements Callable2 {
   /**
    * 0 to 2 return single views, 3 to 5 the three time-slot lists, 6 the day backgrounds; every
    * other value, including negatives, returns the day texts.
    */
   public final int index;
   public final NotificationDailyActivity activity;

   public DailyViewProvider(NotificationDailyActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object get() {
      int index = this.index;
      Activity activity = this.activity;
      switch(index) {
      case 0: {
         int defaultIndex = NotificationDailyActivity.DEFAULT_INDEX;
         return (ThemeIndexTextView)activity.findViewById(R$id.daily_title);
      }
      case 1: {
         int defaultIndex = NotificationDailyActivity.DEFAULT_INDEX;
         return (ThemeTextView)activity.findViewById(R$id.daily_content);
      }
      case 2: {
         int defaultIndex = NotificationDailyActivity.DEFAULT_INDEX;
         return (ThemeSwitch)activity.findViewById(R$id.daily_enable);
      }
      case 3: {
         int defaultIndex = NotificationDailyActivity.DEFAULT_INDEX;
         // Slots are listed in order 1, 2, 3, so position 0 is the first slot; Arrays.asList wraps
         // the array, so the list has a fixed size.
         ThemeRectRelativeLayout[] timeBackgrounds = new ThemeRectRelativeLayout[]{(ThemeRectRelativeLayout)activity.findViewById(R$id.daily_time_1_bg), (ThemeRectRelativeLayout)activity.findViewById(R$id.daily_time_2_bg), (ThemeRectRelativeLayout)activity.findViewById(R$id.daily_time_3_bg)};
         return java.util.Arrays.asList(timeBackgrounds);
      }
      case 4: {
         int defaultIndex = NotificationDailyActivity.DEFAULT_INDEX;
         ThemeTextView[] timeTexts = new ThemeTextView[]{(ThemeTextView)activity.findViewById(R$id.daily_time_1), (ThemeTextView)activity.findViewById(R$id.daily_time_2), (ThemeTextView)activity.findViewById(R$id.daily_time_3)};
         return java.util.Arrays.asList(timeTexts);
      }
      case 5: {
         int defaultIndex = NotificationDailyActivity.DEFAULT_INDEX;
         View[] timeAddButtons = new View[]{activity.findViewById(R$id.daily_time_1_add), activity.findViewById(R$id.daily_time_2_add), activity.findViewById(R$id.daily_time_3_add)};
         return java.util.Arrays.asList(timeAddButtons);
      }
      case 6: {
         int defaultIndex = NotificationDailyActivity.DEFAULT_INDEX;
         // Days run Sunday through Saturday, so position 0 is Sunday and 6 is Saturday; the
         // default branch keeps the same order so backgrounds and texts line up by index.
         ThemeRectRelativeLayout[] dayBackgrounds = new ThemeRectRelativeLayout[]{(ThemeRectRelativeLayout)activity.findViewById(R$id.daily_sun_bg), (ThemeRectRelativeLayout)activity.findViewById(R$id.daily_mon_bg), (ThemeRectRelativeLayout)activity.findViewById(R$id.daily_tue_bg), (ThemeRectRelativeLayout)activity.findViewById(R$id.daily_wed_bg), (ThemeRectRelativeLayout)activity.findViewById(R$id.daily_thu_bg), (ThemeRectRelativeLayout)activity.findViewById(R$id.daily_fri_bg), (ThemeRectRelativeLayout)activity.findViewById(R$id.daily_sat_bg)};
         return java.util.Arrays.asList(dayBackgrounds);
      }
      default: {
         int defaultIndex = NotificationDailyActivity.DEFAULT_INDEX;
         ThemeTextView[] dayTexts = new ThemeTextView[]{(ThemeTextView)activity.findViewById(R$id.daily_sun), (ThemeTextView)activity.findViewById(R$id.daily_mon), (ThemeTextView)activity.findViewById(R$id.daily_tue), (ThemeTextView)activity.findViewById(R$id.daily_wed), (ThemeTextView)activity.findViewById(R$id.daily_thu), (ThemeTextView)activity.findViewById(R$id.daily_fri), (ThemeTextView)activity.findViewById(R$id.daily_sat)};
         return java.util.Arrays.asList(dayTexts);
      }
      }
   }
}
