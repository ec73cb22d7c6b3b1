package com.britevan.base.event;

/** A guard was bought. */
public class GuardBuySuccessEvent {
}
