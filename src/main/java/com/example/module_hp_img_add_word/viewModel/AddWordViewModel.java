/*
 * Holds two integer LiveData values for a view model, each created with 0 the first time its
 * getter runs. The setters write into the existing fields, so the matching getter must have been
 * called before either setter.
 */
package com.example.module_hp_img_add_word.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AddWordViewModel extends ViewModel {

    private MutableLiveData<Integer> currentType;
    private MutableLiveData<Integer> btType;


    public MutableLiveData<Integer> getCurrentType() {
        if (currentType == null){
            currentType = new MutableLiveData<>();
            currentType.setValue(0);
        }
        return currentType;
    }

    public void setCurrentType(int position) {
        currentType.setValue(position);
    }


    public MutableLiveData<Integer> getBtType() {
        if (btType == null){
            btType = new MutableLiveData<>();
            btType.setValue(0);
        }
        return btType;
    }

    public void setBtType(int bt) {
        btType.setValue(bt);
    }
}
