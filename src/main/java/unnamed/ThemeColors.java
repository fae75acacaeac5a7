package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel exposing eight pairs of observable string settings for slots 1–4 and 6–9, with no
 * field for slot 5. Each themeColor field starts with AppSettings.getEntryName for its slot and
 * each themeAlpha field with AppSettings.getAppPackage for the same slot. The values are read
 * once, at construction.
 */
public final class ThemeColors extends ViewModel {

    /**
     * The digit in each field name is the slot number passed to AppSettings.
     */
    public final MutableLiveData<String> themeColor1;
    public final MutableLiveData<String> themeColor2;
    public final MutableLiveData<String> themeColor3;
    public final MutableLiveData<String> themeColor4;
    public final MutableLiveData<String> themeColor6;
    public final MutableLiveData<String> themeColor7;
    public final MutableLiveData<String> themeColor8;
    public final MutableLiveData<String> themeColor9;

    public final MutableLiveData<String> themeAlpha1;
    public final MutableLiveData<String> themeAlpha2;
    public final MutableLiveData<String> themeAlpha3;
    public final MutableLiveData<String> themeAlpha4;
    public final MutableLiveData<String> themeAlpha6;
    public final MutableLiveData<String> themeAlpha7;
    public final MutableLiveData<String> themeAlpha8;
    public final MutableLiveData<String> themeAlpha9;

    public ThemeColors() {
        this.themeColor1 = new MutableLiveData<>();
        this.themeColor2 = new MutableLiveData<>();
        this.themeColor3 = new MutableLiveData<>();
        this.themeColor4 = new MutableLiveData<>();
        this.themeColor6 = new MutableLiveData<>();
        this.themeColor7 = new MutableLiveData<>();
        this.themeColor8 = new MutableLiveData<>();
        this.themeColor9 = new MutableLiveData<>();
        this.themeAlpha1 = new MutableLiveData<>();
        this.themeAlpha2 = new MutableLiveData<>();
        this.themeAlpha3 = new MutableLiveData<>();
        this.themeAlpha4 = new MutableLiveData<>();
        this.themeAlpha6 = new MutableLiveData<>();
        this.themeAlpha7 = new MutableLiveData<>();
        this.themeAlpha8 = new MutableLiveData<>();
        this.themeAlpha9 = new MutableLiveData<>();
        // LiveData.setValue throws IllegalStateException off the main thread, so this ViewModel
        // must be created on the main thread.
        this.themeColor1.setValue(AppSettings.getEntryName(1));
        this.themeColor2.setValue(AppSettings.getEntryName(2));
        this.themeColor3.setValue(AppSettings.getEntryName(3));
        this.themeColor4.setValue(AppSettings.getEntryName(4));
        this.themeColor6.setValue(AppSettings.getEntryName(6));
        this.themeColor7.setValue(AppSettings.getEntryName(7));
        this.themeColor8.setValue(AppSettings.getEntryName(8));
        this.themeColor9.setValue(AppSettings.getEntryName(9));
        // Despite the field names, these hold whatever getAppPackage returns for each slot.
        this.themeAlpha1.setValue(AppSettings.getAppPackage(1));
        this.themeAlpha2.setValue(AppSettings.getAppPackage(2));
        this.themeAlpha3.setValue(AppSettings.getAppPackage(3));
        this.themeAlpha4.setValue(AppSettings.getAppPackage(4));
        this.themeAlpha6.setValue(AppSettings.getAppPackage(6));
        this.themeAlpha7.setValue(AppSettings.getAppPackage(7));
        this.themeAlpha8.setValue(AppSettings.getAppPackage(8));
        this.themeAlpha9.setValue(AppSettings.getAppPackage(9));
    }
}
