package app.continuation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.example.designmaker.R;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;

    public final ImageView overlay;

    public ThumbnailViewHolder(View view) {
        super(view);
        // The inflated layout must contain both R.id.thumbnail and R.id.overlay; both are looked
        // up once, here.
        View findViewById = view.findViewById(R.id.thumbnail);
        d5.f.d("findViewById(...)", findViewById);
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.overlay);
        d5.f.d("findViewById(...)", findViewById2);
        this.overlay = (ImageView) findViewById2;
    }
}
