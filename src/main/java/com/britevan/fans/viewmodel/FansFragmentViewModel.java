package com.britevan.fans.viewmodel;

/** View model of the list; the fragment keeps its own state. */
public class FansFragmentViewModel {
}
