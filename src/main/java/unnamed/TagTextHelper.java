package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Texts of goods and user views: prices, platform-tagged titles, counts and the user header.
 */
public final class TagTextHelper {

    private static final int MARK_PRICE_COLOR = Color.parseColor("#999999");

    private TagTextHelper() {
    }

    /** "¥" and the price, e.g. ¥19.9. */
    public static void setPrice(TextView view, float price) {
        view.setText("¥" + plain(price));
    }

    /**
     * The price and, when the mark price is higher, the mark price after it, smaller, grey and
     * struck through.
     */
    public static void setPriceText(TextView view, float price, float markPrice) {
        SpannableStringBuilder text = new SpannableStringBuilder("¥" + plain(price));
        if (markPrice > price) {
            int start = text.length();
            text.append(" ¥").append(plain(markPrice));
            int end = text.length();
            text.setSpan(new StrikethroughSpan(), start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(MARK_PRICE_COLOR), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new RelativeSizeSpan(0.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }

    /**
     * The struck-through mark price when it is higher than the price; otherwise no text. The
     * view's visibility is left to the caller.
     */
    public static void setMarkPrice(TextView view, float price, float markPrice) {
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        view.setText(markPrice > price ? "¥" + plain(markPrice) : "");
    }

    /** The title behind the logo of its platform, the logo sizeDp square (0: as tall as the text). */
    public static void setTagTitle(TextView view, String title, int platform, int sizeDp) {
        view.setText(TagTextView.tagText(view.getContext(), platform, title, sizeDp, sizeDp, view.getTextSize()));
    }

    /** A count, from 10000 on in 万 with one decimal, e.g. 12500 -> 1.2万. */
    public static void setCount(TextView view, int count) {
        view.setText(count(count));
    }

    /** The personal header's figures: 1 collections, 2 follows (counts), 3 the lottery balance. */
    public static void setCountText(TextView view, int type, float value) {
        view.setText(type == 3 ? plain(value) : count((int) value));
    }

    /** The user's nickname, or the call to sign in when nobody is signed in. */
    public static void setUserTitle(TextView view, LoginBean user) {
        view.setText(user != null ? user.getNickname() : "点击登录");
    }

    /** The user's id line, hidden when nobody is signed in. */
    public static void setVipTitle(TextView view, LoginBean user) {
        if (user != null) {
            view.setVisibility(View.VISIBLE);
            view.setText("id:" + user.getUserId());
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private static String plain(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }

    private static String count(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "万";
    }
}
