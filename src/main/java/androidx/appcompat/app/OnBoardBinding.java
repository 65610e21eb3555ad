package androidx.appcompat.app;

import android.view.View;

/**
 * View binding of the two onboarding pages (the build merged both into this one holder):
 * firstView = intro_text, secondView = next_btn; kind 10 = fragment_on_board1 (ConstraintLayout
 * root), 11 = fragment_on_board2 (FrameLayout root).
 */
public final class OnBoardBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final int kind;

    public OnBoardBinding(View root, View firstView, View secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
