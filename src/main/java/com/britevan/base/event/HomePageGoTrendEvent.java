package com.britevan.base.event;

/** Asks the home page to show its trends page. */
public class HomePageGoTrendEvent {
}
