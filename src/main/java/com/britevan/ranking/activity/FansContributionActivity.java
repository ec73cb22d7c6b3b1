package com.britevan.ranking.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcRanking/FansContributionActivity: an empty screen. */
public class FansContributionActivity extends AppCompatActivity {
}
