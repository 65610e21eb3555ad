/*
 * Gives the language screen typed access to its views, each looked up once by id from one inflated
 * layout and kept in a final field. Callers go through inflate, which inflates activity_language
 * with no parent and passes the root to the private constructor for the lookups.
 */
package w3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_language.xml that the screen binds. */
public final class ActivityLanguageBinding {

    public final LinearLayout root;
    public final TextView code;
    public final Button instance;
    public final SearchView searchView;
    public final RecyclerView recyclerLanguage;
    public final View nativeAd;
    public final FrameLayout frLoadingNativeAd;
    public final FrameLayout frNativeAdSmall;

    private ActivityLanguageBinding(View view) {
        // The cast requires the layout's root element to be a LinearLayout. Any other root fails
        // here with ClassCastException. An id missing from the layout leaves its field null,
        // because findViewById returns null.
        this.root = (LinearLayout) view;
        this.code = view.findViewById(R.id.code);
        this.instance = view.findViewById(R.id.instance);
        this.searchView = view.findViewById(R.id.search_view);
        this.recyclerLanguage = view.findViewById(R.id.recycler_language);
        this.nativeAd = view.findViewById(R.id.native_ad);
        this.frLoadingNativeAd = view.findViewById(R.id.fr_loading_native_ad);
        this.frNativeAdSmall = view.findViewById(R.id.fr_native_ad_small);
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // With a null parent the root comes back detached, and its own layout_ attributes have no
        // parent to apply to. The caller must attach root before anything shows.
        return new ActivityLanguageBinding(inflater.inflate(R.layout.activity_language, null, false));
    }
}
