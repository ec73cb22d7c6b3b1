package com.britevan.ranking.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcRanking/FansContributionActivity; its screen is not in this part. */
public class FansContributionActivity extends AppCompatActivity {
}
