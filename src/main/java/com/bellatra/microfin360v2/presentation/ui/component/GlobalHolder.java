package com.bellatra.microfin360v2.presentation.ui.component;

/**
 * Hands the PickerManager a PickerBuilder made to the TempActivity that runs it.
 */
public class GlobalHolder {

    private static GlobalHolder sInstance;
    private PickerManager mPickerManager;

    public static GlobalHolder getInstance() {
        if (sInstance == null) {
            sInstance = new GlobalHolder();
        }
        return sInstance;
    }

    public PickerManager getPickerManager() {
        return mPickerManager;
    }

    public void setPickerManager(PickerManager pickerManager) {
        mPickerManager = pickerManager;
    }
}
