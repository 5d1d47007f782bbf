/*
 * Every public action follows one path: roots gathers the Compose roots of the activity window and
 * of the shown dialogs it owns, and find lays them out and walks their semantics nodes. tap, drag
 * and type then turn a found node into touch events or a SetText action, and idle lets the main
 * looper and real time advance. find records in foundIn the root it matched in, so a tap or drag
 * must follow a find on the same host, and its coordinates are taken relative to that root's view.
 */
package app.image;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Shows a composable in a ComponentActivity under Robolectric and acts on it through its semantics, as a user would. */
public final class ComposeHost {
    private final ComponentActivity activity;

    /** content receives the real Composer; the decompiled composables take g0.ComposerImpl.of(it). */
    public ComposeHost(Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content) {
        // setup drives the activity through create, start and resume, so setContent attaches to a
        // live window; the null passed is the parent composition.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, content);
        // Idling here lets the first composition and any effects it starts run before the caller
        // looks for nodes.
        idle();
    }

    /** Acts on an activity that sets its own content. */
    public ComposeHost(ComponentActivity activity) {
        this.activity = activity;
        idle();
    }

    /**
     * Each of five rounds sleeps 20 ms of wall time and then advances the main looper's clock by
     * 20 ms, so about 100 ms of both pass per call; looper tasks due later than that stay queued.
     */
    static void idle() {
        // Real time passes too, as it does for a user, so that the app's background work can answer.
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of silently cutting the wait short.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private List<ViewRootForTest> roots() {
        List<View> windows = new ArrayList<>();
        // The decor view goes in first, so the main window's nodes come before any dialog's nodes
        // in find's order.
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog.getShownDialogs can still list dialogs that have been dismissed or that
            // belong to another activity, such as an earlier host in the same test; isShowing and
            // ownedHere keep both out.
            if (dialog.isShowing() && ownedHere(dialog.getContext())) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        List<ViewRootForTest> roots = new ArrayList<>();
        for (View window : windows) {
            collect(window, roots);
        }
        return roots;
    }

    private boolean ownedHere(Context context) {
        // This unwraps ContextWrapper layers until it reaches the activity or a context that is
        // not a wrapper; for example, a dialog's theme wrapper around the activity unwraps once
        // and matches.
        while (context instanceof ContextWrapper && context != activity) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity;
    }

    /**
     * The walk is depth-first in child order and stops at each ViewRootForTest, because that
     * root's nodes come from its semantics owner rather than from its child views.
     */
    private static void collect(View view, List<ViewRootForTest> roots) {
        if (view instanceof ViewRootForTest) {
            roots.add((ViewRootForTest) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), roots);
            }
        }
    }

    /**
     * find sets this to the root holding its last match, and tap and drag read it to choose the
     * view they dispatch to, so it stays null until a find succeeds.
     */
    private ViewRootForTest foundIn;

    /** The index-th node (in semantics order, over every window) that matches. */
    public SemanticsNode find(Predicate<SemanticsNode> matches, int index) {
        List<ViewRootForTest> roots = roots();
        // Compose lays changed content out when the window draws, which Robolectric leaves out:
        // a layout pass of each window places it where a user would see it.
        roots.forEach(root -> root.getView().requestLayout());
        shadowOf(Looper.getMainLooper()).idle();
        for (ViewRootForTest root : roots) {
            // Passing mergingEnabled as true merges descendants into nodes that merge their
            // children, so a button's text appears on the clickable node itself.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                // index only counts down on matching nodes and carries over from root to root, and
                // the post-decrement compares the value before it drops: with index 1, the first
                // match fails (1 → 0) and the second is returned.
                if (matches.test(node) && index-- == 0) {
                    foundIn = root;
                    return node;
                }
            }
        }
        return null;
    }

    /** The node showing text (or holding it as editable text), or null. */
    public SemanticsNode find(String text) {
        return find(node -> {
            AnnotatedString editable = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            // A missing Text property defaults to an empty list, so a node without text matches
            // only through its editable text.
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> List.of());
            // && binds tighter than ||, so a node matches when either its editable text or any one
            // of its shown texts equals text; the match is whole and exact, so "Save" does not
            // match "Save changes".
            return editable != null && editable.getText().equals(text) || texts.stream().anyMatch(shown -> shown.getText().equals(text));
        }, 0);
    }

    public static boolean clickable(SemanticsNode node) {
        // This checks only that an OnClick action is present, not whether the node is enabled.
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    }

    public boolean shows(String text) {
        return find(text) != null;
    }

    /** Taps the middle of the node showing text, through the window's touch events. */
    public void tap(String text) {
        tap(find(text));
    }

    public void tap(SemanticsNode node) {
        Rect bounds = node.getBoundsInRoot();
        View view = foundIn.getView();
        // Bounds are in the root's coordinates, which are also the view's own; a node spanning
        // 100–300 by 40–80 is tapped at (200, 60).
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap rather than a drag; the final
        // 0 is the event's meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling afterwards runs the click's effects, and the recomposition they cause, before the
        // caller checks the result.
        idle();
    }

    /**
     * Presses the middle of the node, moves in steps and lets go, through the window's touch events, so that what the
     * drag carries travels (dx, dy): the pointer goes the touch slop further, which a drag spends before it starts.
     */
    public void drag(SemanticsNode node, float dx, float dy) {
        drag(node, 0.5f, 0.5f, dx, dy);
    }

    /** As drag(node, dx, dy), pressing at the fractions (fx, fy) of the node's width and height. */
    public void drag(SemanticsNode node, float fx, float fy, float dx, float dy) {
        Rect bounds = node.getBoundsInRoot();
        View view = foundIn.getView();
        float x = bounds.getLeft() + bounds.getWidth() * fx;
        float y = bounds.getTop() + bounds.getHeight() * fy;
        // slop is the touch slop as a fraction of the drag's length, so scaling dx and dy by 1 +
        // slop lengthens the path by exactly the slop in the same direction: with a slop of 8 px,
        // a (30, 40) drag of length 50 gives 0.16 and a path of (34.8, 46.4), length 58.
        float slop = android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop() / (float) Math.hypot(dx, dy);
        dx += dx * slop;
        dy += dy * slop;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // There are ten moves 20 ms apart, each reaching step/10 of the path, with an idle after
        // each so that recomposition follows the pointer; the up comes 20 ms after the last move,
        // at the path's end.
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * step, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
            idle();
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** Replaces the text of the field showing current, as typing does. */
    public void type(String current, String text) {
        // This goes through the node's SetText semantics action rather than key events, so the
        // field receives the whole new text at once; current must equal the field's text exactly,
        // or find returns null.
        find(current).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        idle();
    }
}
