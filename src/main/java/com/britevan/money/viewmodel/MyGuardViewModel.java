package com.britevan.money.viewmodel;

/** View model of the list; the fragment keeps its own state. */
public class MyGuardViewModel {
}
