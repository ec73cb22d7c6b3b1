/*
 * Empty ViewModel for the home page screen, with no fields or methods.
 */
package com.britevan.homepage.viewmodel;

import androidx.lifecycle.ViewModel;

public class HomePageViewModel extends ViewModel {
}
