/*
 * A ViewModel subclass that declares no fields or methods of its own.
 */
package com.britevan.home.viewmodel;

import androidx.lifecycle.ViewModel;

public class EditInformationViewModel extends ViewModel {
}
