package com.britevan.map.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMap/MapActivity: an empty screen; it returns no address. */
public class MapActivity extends AppCompatActivity {
}
