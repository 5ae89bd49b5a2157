/*
 * Inflates the search layout with no parent and makes its ConstraintLayout root the content view;
 * nothing else is wired here.
 */
package com.example.designmaker.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.designmaker.R;

public final class SearchActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        if (viewInflate == null) {
            // The NullPointerException names rootView when inflation returns no view.
            throw new NullPointerException("rootView");
        }
        // A root of any other type would throw ClassCastException.
        setContentView((ConstraintLayout) viewInflate);
    }
}
