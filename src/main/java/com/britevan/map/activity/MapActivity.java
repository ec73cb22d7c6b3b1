package com.britevan.map.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMap/MapActivity; its screen is not in this part (it returns no address). */
public class MapActivity extends AppCompatActivity {
}
