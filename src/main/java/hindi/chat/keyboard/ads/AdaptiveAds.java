package hindi.chat.keyboard.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/** The size of an anchored adaptive banner as wide as the screen. */
public class AdaptiveAds {
    private final Context context;

    public AdaptiveAds(Context context) {
        this.context = context;
    }

    public AdSize getAdSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);
    }
}
