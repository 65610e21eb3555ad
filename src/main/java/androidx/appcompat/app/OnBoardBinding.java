package androidx.appcompat.app;

import android.view.View;

/**
 * View binding of the two onboarding pages (the build merged both into this one holder):
 * introText = intro_text, nextBtn = next_btn; kind 10 = fragment_on_board1 (ConstraintLayout
 * root), 11 = fragment_on_board2 (FrameLayout root).
 */
public final class OnBoardBinding {
    public final View root;
    public final View introText;
    public final View nextBtn;
    public final int kind;

    public OnBoardBinding(View root, View introText, View nextBtn, int kind) {
        this.root = root;
        this.introText = introText;
        this.nextBtn = nextBtn;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
