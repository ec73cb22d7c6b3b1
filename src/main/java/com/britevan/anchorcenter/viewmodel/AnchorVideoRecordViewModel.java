/*
 * Declares no members; it adds nothing to the framework ViewModel.
 */
package com.britevan.anchorcenter.viewmodel;

import androidx.lifecycle.ViewModel;

public class AnchorVideoRecordViewModel extends ViewModel {
}
