package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * The image binding of the data-binding layouts: one call carries every option of the bound
 * image view.
 */
public final class ImageBinder {

    private ImageBinder() {
    }

    /**
     * @param placeholder shown while loading and on failure; null for none
     * @param radiusDp    corner radius in dp; 0 for square corners
     * @param centerCrop  1 to centre-crop the picture to the view before rounding
     * @param cornerType  which corners the radius rounds: 0 all, 1 the top two, 2 the bottom two
     * @param skipCache   1 to load past the memory and disk caches (a local picture just picked)
     * @param fitWidth    1 to let the view take the picture's proportions at its width
     */
    @SuppressWarnings("unchecked")
    public static void loadImage(ImageView view, String url, Drawable placeholder, int radiusDp,
                                 int centerCrop, int cornerType, int skipCache, int fitWidth) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        if (centerCrop == 1) {
            transforms.add(new CenterCrop());
        }
        if (radiusDp > 0) {
            int r = DensityUtil.dp2px(view.getContext(), radiusDp);
            if (cornerType == 1) {
                transforms.add(new GranularRoundedCorners(r, r, 0, 0));
            } else if (cornerType == 2) {
                transforms.add(new GranularRoundedCorners(0, 0, r, r));
            } else {
                transforms.add(new RoundedCorners(Math.max(1, r)));
            }
        }
        if (!transforms.isEmpty()) {
            request = request.transform(transforms.toArray(new Transformation[0]));
        }
        if (skipCache == 1) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        if (fitWidth == 1) {
            view.setAdjustViewBounds(true);
        }
        request.into(view);
    }
}
