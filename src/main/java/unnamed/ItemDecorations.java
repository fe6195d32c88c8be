package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

/**
 * The thin light-grey line between the rows of a list.
 */
public final class ItemDecorations {

    private ItemDecorations() {
    }

    /**
     * A 1px divider in colour #EEEEEE after each item: under each row of a vertical list, or to the
     * right of each item when {@code horizontal}.
     */
    public static RecyclerView.ItemDecoration createDivider(Context context, boolean horizontal) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(context, R.color.colorEEEEEE));
        line.setSize(1, 1);
        DividerItemDecoration divider = new DividerItemDecoration(context,
                horizontal ? DividerItemDecoration.HORIZONTAL : DividerItemDecoration.VERTICAL);
        divider.setDrawable(line);
        return divider;
    }
}
