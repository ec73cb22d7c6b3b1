/*
 * Empty ViewModel for the question detail screen, holding no state yet.
 */
package com.britevan.homepage.viewmodel;

import androidx.lifecycle.ViewModel;

public class QuestionsDetailPageViewModel extends ViewModel {
}
