package com.example.designmaker;

import com.example.designmaker.ui.SubscriptionActivity;

/**
 * The upgrade screen as MainActivity opens it; the same screen as SubscriptionActivity.
 */
public final class ProActivity extends SubscriptionActivity {
}
