/*
 * Holds observable text, an int icon value and a click listener for a placeholder view; other code
 * sets them and a bound layout reads them.
 */
package com.tencent.jaltalor.presentation.viewmodels.match;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class PlaceHodlerViewModel {

  public ObservableField<String> text = new ObservableField<>();

  public ObservableInt icon = new ObservableInt();

  public ObservableField<View.OnClickListener> onClick = new ObservableField<>();
}
