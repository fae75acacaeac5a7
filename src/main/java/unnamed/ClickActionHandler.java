/*
 * Bundles several unrelated one-argument callbacks into one class, chosen by the index fixed at
 * construction: a coroutine-context filter, a display-mode label, a random number, and click
 * handlers that start a preview screen or a mail chooser. invoke casts its argument to the type
 * the chosen branch expects, so each index must be paired with the matching argument type or a
 * ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.caldazo.avengers.setting.SettingActivity;
import com.caldazo.avengers.setting.SettingHaloActivity;
import com.caldazo.avengers.widget.WidgetPreviewActivity;

public final class ClickActionHandler implements AxisProvider {
   /**
    * Selects the branch in invoke; 0 to 5 have their own cases and every other value, including
    * negatives, takes the default branch.
    */
   public final int index;

   public ClickActionHandler(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      int index = this.index;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch(index) {
      case 0:
         kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)value;
         // Any element that is not a CoroutineDispatcher yields null rather than an exception.
         return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher)element : null;
      case 1:
         Display.Mode mode = (Display.Mode)value;
         // The refresh rate is truncated to int before formatting, so a 59.94 Hz mode is labelled
         // from 59.
         return ViewUtils2.formatRefreshRate((int)mode.getRefreshRate(), " Hz");
      case 2:
         View clickedView = (View)value;
         return unit;
      case 3:
         int randomValue = kotlin.random.Random.Default.nextInt(2147418112);
         // The bound gives 0 to 2147418111, so after adding 65536 the result spans 65536 to
         // 2147483647 and cannot overflow.
         return randomValue + 65536;
      case 4:
         View settingsView = (View)value;
         int settingsState = SettingActivity.DEFAULT_VALUE;
         Intent previewIntent = new Intent(settingsView.getContext(), WidgetPreviewActivity.class);
         settingsView.getContext().startActivity(previewIntent);

         return unit;
      case 5:
         View mailView = (View)value;
         Context context = mailView.getContext();
         context.getClass();
         String sendTo = "feedback@mail.example";
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("message/rfc822");
         String[] recipients = new String[]{sendTo};
         intent.putExtra("android.intent.extra.EMAIL", recipients);
         intent.putExtra("android.intent.extra.SUBJECT", "");
         intent.putExtra("android.intent.extra.TEXT", "");

         try {
            String chooserTitle = "Select the mail app to send";
            // If starting the chooser throws, the exception is swallowed and a short toast is
            // shown instead.
            context.startActivity(Intent.createChooser(intent, chooserTitle));
         } catch (Exception e) {
        	 Toast.makeText(context, "Mail app not found", Toast.LENGTH_SHORT).show();
         }
         return unit;
      default:
         View haloView = (View)value;
         int haloState = SettingHaloActivity.DEFAULT_VALUE;
         Intent haloIntent = new Intent(haloView.getContext(), WidgetPreviewActivity.class);
         haloView.getContext().startActivity(haloIntent);

         return unit;
      }
   }
}
