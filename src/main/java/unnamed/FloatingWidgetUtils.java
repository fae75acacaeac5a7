/*
 * Static helpers for floating overlay widgets share this class with a set of standalone utilities.
 * For theming, refreshFloatingView maps a settings key to the open window of one widget class and
 * hands its content view to an apply...Theme method. Each of those methods asks buildColorScheme
 * for the key's colors and writes them into views found by id. For layout, resolveHorizontal and
 * resolveVertical walk the widgets that depend on an anchor and place each one directly or through
 * the center and match helpers, which call back into the resolver; the widget fields m and n, set
 * once a widget is finished, make later calls return at once. The remaining helpers cover
 * little-endian byte I/O, zlib inflate and deflate, toolbar child lookups, cached color state
 * lists and reflection, and the static animating flag is the state that animateFloatingView reads
 * and sets.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.caldazo.avengers.MarvelApp;
import com.caldazo.avengers.floating.view.FlipClockView;
import com.caldazo.avengers.sensor.view.MulCurveView;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.theme.ThemeCircleLayout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeRelativeLayout;
import com.caldazo.walkr.theme.ThemeRoundImage;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.FloatingView;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

/**
 * The only instance members are the five abstract methods below, so any instance comes from a
 * subclass that implements them; every other member is static and needs no instance.
 */
public abstract class FloatingWidgetUtils {
  /**
   * Set true by animateFloatingView before it starts an animation and checked on entry so that a
   * second call is ignored; that method never clears it.
   */
  public static boolean animating;
  public static boolean initialized;
  /**
   * Shared zero-length array, so callers can hand out an empty result without allocating one.
   */
  public static final hj[] EMPTY_ARRAY = new hj[0];
  /**
   * Each pq sentinel below is built once at class load from 2 and its own name string, so every
   * one is a separate object.
   */
  public static final pq RESUME_TOKEN = new pq(2, "RESUME_TOKEN");
  public static final j9 NOOP = new j9();
  public static final pq COMPLETING_ALREADY = new pq(2, "COMPLETING_ALREADY");
  public static final pq COMPLETING_WAITING_CHILDREN = new pq(2, "COMPLETING_WAITING_CHILDREN");
  public static final pq COMPLETING_RETRY = new pq(2, "COMPLETING_RETRY");
  public static final pq TOO_LATE_TO_CANCEL = new pq(2, "TOO_LATE_TO_CANCEL");
  public static final pq SEALED = new pq(2, "SEALED");
  /**
   * Two shared zr instances, built once with false and with true.
   */
  public static final zr FALSE_VALUE = new zr(false);
  public static final zr TRUE_VALUE = new zr(true);
  public static final pq NULL_VALUE = new pq(2, "NULL");
  public static final pq UNINITIALIZED = new pq(2, "UNINITIALIZED");
  /**
   * Each CODE_BYTES array has four bytes ending in 0; final fixes only the reference, so writing
   * into an element changes it for every user. CODE_BYTES_5 and CODE_BYTES_6 hold equal bytes but
   * are separate arrays.
   */
  public static final byte[] CODE_BYTES_1 = {48, 49, 53, 0};
  public static final byte[] CODE_BYTES_2 = {48, 49, 48, 0};
  public static final byte[] CODE_BYTES_3 = {48, 48, 57, 0};
  public static final byte[] CODE_BYTES_4 = {48, 48, 53, 0};
  public static final byte[] CODE_BYTES_5 = {48, 48, 49, 0};
  public static final byte[] CODE_BYTES_6 = {48, 48, 49, 0};
  public static final byte[] CODE_BYTES_7 = {48, 48, 50, 0};
  public static final pq NO_VALUE = new pq(2, "NO_VALUE");
  /**
   * One shared k3, built with 5 at class load.
   */
  public static final k3 EMPTY_POOL = new k3(5);

  public abstract void onSetNext(d0 waiter, d0 next);

  public abstract void onSetThread(d0 waiter, Thread thread);

  public abstract boolean casNext(e0 future, a0 expect, a0 update);

  public abstract boolean casState(e0 future, Object expect, Object update);

  public abstract boolean casTail(e0 future, d0 expect, d0 update);

  /**
   * Gives the color behind a plain color drawable as a ColorStateList, or null for any other
   * drawable; a ColorDrawable becomes a single-color list that returns the same color for every
   * state.
   */
  public static ColorStateList toColorStateList(Drawable drawable) {
    if (drawable instanceof ColorDrawable) {
      return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
    }
    // ColorStateListDrawable exists only from API 29, so the instanceof test runs only there; on
    // older versions every non-ColorDrawable falls through to null.
    if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
      return ((ColorStateListDrawable) drawable).getColorStateList();
    }
    return null;
  }

  /**
   * Writes the key_floating_pfs colors: primary on the outer background, background on the inner
   * one, and text color on both text views. The view must contain all four ids with these types,
   * or the cast, or the null that findViewById returns for an absent id, throws.
   */
  public static void applyPfsTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_pfs");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) view.findViewById(R$id.title)).setFixedColor(colorScheme.textColor);
    ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colorScheme.textColor);
  }

  /**
   * Same pattern for the RAM usage widget; the text color also goes to the percent icon, the curve
   * backdrop and the curve line, so the whole foreground shares one color.
   */
  public static void applyRamUsageTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_ram_usage");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.unit_percent)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.curve_bg)).setFixedColor(colorScheme.textColor);
    ((MathCurveView) view.findViewById(R$id.curve_view)).setPrimaryColor(colorScheme.textColor);
  }

  /**
   * Uses System.identityHashCode rather than hashCode, so an overridden hashCode does not change
   * the result; an identity hash of 255, for example, gives "ff".
   */
  public static final String identityHexString(Object object) {
    return Integer.toHexString(System.identityHashCode(object));
  }

  /**
   * The key arrives as a parameter because one layout serves every sensor type; the key alone
   * decides which settings feed buildColorScheme.
   */
  public static void applySensorTheme(View view, String key) {
    ColorScheme colorScheme = buildColorScheme(key);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) view.findViewById(R$id.sensor_name)).setFixedColor(colorScheme.textColor);
    ((MulCurveView) view.findViewById(R$id.curve)).setDotColor(colorScheme.textColor);
    // Each value row is a child of value_container and is searched for its own title and content
    // view; an empty container leaves only the header views colored.
    ViewGroup valueContainer = (ViewGroup) view.findViewById(R$id.value_container);
    int childCount = valueContainer.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = valueContainer.getChildAt(i);
      ((ThemeTextView) child.findViewById(R$id.value_title)).setFixedColor(colorScheme.textColor);
      ((ThemeTextView) child.findViewById(R$id.value_content)).setFixedColor(colorScheme.textColor);
    }
  }

  /**
   * Passes result to the nearest gz0 frame above continuation and returns that frame, or returns
   * null when no such frame is found or the preconditions fail.
   */
  public static final gz0 dispatchToParent(hj continuation, wj context, Object result) {
    boolean isStackFrame = continuation instanceof gk;
    gz0 parentContinuation = null;
    // Only gk continuations are walked, and only when the context yields a non-null element for
    // hz0.b; otherwise nothing is called and null is returned.
    if (isStackFrame && context.q(hz0.b) != null) {
      gk frame = (gk) continuation;
      // The walk moves through c() before each test, so the starting frame is never itself
      // returned; it stops at a null link, at the first gz0 frame, or once the current frame is an
      // uo.
      while (!(frame instanceof uo)) {
        frame = frame.c();
        if (frame == null) {
          break;
        }
        if (frame instanceof gz0) {
          parentContinuation = (gz0) frame;
          break;
        }
      }
      // d0 runs on the found frame with the same context and result before the frame is returned.
      if (parentContinuation != null) {
        parentContinuation.d0(context, result);
      }
      return parentContinuation;
    }
    return parentContinuation;
  }

  public static String callerLocationWithMethod() {
    StackTraceElement element = new Throwable().getStackTrace()[1];
    return ".(" + element.getFileName() + ":" + element.getLineNumber() + ") " + element.getMethodName() + "()";
  }

  /**
   * Places every widget that hangs off this widget's vertical anchors, the ones the code gets from
   * j(3), j(5) and j(6) and names top, bottom and baseline. Each anchor's set a lists dependent
   * nodes and is walked only when c is true; node.d is the dependent widget. A dependent is pinned
   * by one side when only that side is connected, centered when both sides lead to anchors marked
   * c, or sized through matchVertically for a MATCH_CONSTRAINT height. level grows by one per
   * recursion and is only passed on.
   */
  public static void resolveVertical(int level, wh horizontalMeasurer, mi widget) {
    boolean allResolved;
    // Returning here when n is set keeps a finished widget from being walked a second time.
    if (widget.n) {
      return;
    }
    // A widget that is not an ni, satisfies A() and passes isResolvable is handed to ni.W with the
    // measurer before any of its dependents is positioned.
    if (!(widget instanceof ni) && widget.A() && isResolvable(widget)) {
      ni.W(widget, horizontalMeasurer, new j9());
    }
    // The values d() of the two anchors are read once and serve as the base position for every
    // dependent in the loops below.
    ph top = widget.j(3);
    ph bottom = widget.j(5);
    int top_parent_margin = top.d();
    int bottom_parent_margin = bottom.d();
    // Dependents are visited in HashSet order, so no placement below may rely on the order of
    // siblings.
    if (top.a != null && top.c) {
      for (ph node : (HashSet<ph>) top.a) {
        mi target = node.d;
        int level2 = level + 1;
        boolean parent_resolved = isResolvable(target);
        if (target.A() && parent_resolved) {
          ni.W(target, horizontalMeasurer, new j9());
        }
        // allResolved is true only when the dependent is attached by one side and the target f of
        // its other side exists with c set. Example: node is target.K and target.M.f.c is true
        // gives true; node is target.K but target.M.f is null gives false.
        if (node == target.K && target.M.f != null && target.M.f.c) {
          allResolved = true;
        } else if (node != target.M || target.K.f == null || !target.K.f.c) {
          allResolved = false;
        } else {
          allResolved = true;
        }
        // A MATCH_CONSTRAINT height on a widget that isResolvable rejects goes to matchVertically
        // only when y and x are both non-negative, i0 is 8 or s is 0 with Y at 0, z() and G are
        // false, and both sides are resolved; otherwise the widget is left alone in this pass.
        if (target.U[1] == li.MATCH_CONSTRAINT && !parent_resolved) {
          if (target.U[1] == li.MATCH_CONSTRAINT && target.y >= 0 && target.x >= 0 && (target.i0 == 8 || (target.s == 0 && target.Y == 0.0f))) {
            if (!target.z()) {
              if (!target.G) {
                if (allResolved) {
                  if (!target.z()) {
                    matchVertically(level2, widget, horizontalMeasurer, target);
                  }
                }
              }
            }
          }
        } else {
          // A() widgets are never positioned by this loop; those that are also resolvable were
          // already passed to ni.W just above.
          if (target.A()) {
            continue;
          }
          // Only the K side is connected: the dependent starts at the anchor value plus its K
          // margin e() and spans its height l(). Example: anchor 100, margin 8, height 50 gives
          // L(108, 158), after which its own dependents are resolved.
          if (node == target.K && target.M.f == null) {
            int offset = top_parent_margin + target.K.e();
            target.L(offset, offset + target.l());
            resolveVertical(level2, horizontalMeasurer, target);
          } else if (node != target.M || target.K.f != null) {
            if (allResolved) {
              if (!target.z()) {
                centerVertically(level2, horizontalMeasurer, target);
              }
            }
          } else {
            // Only the M side is connected: the dependent ends at the anchor value minus its M
            // margin and starts l() above that. Example: anchor 400, margin 10, height 50 gives
            // L(340, 390).
            int offset2 = top_parent_margin - target.M.e();
            target.L(offset2 - target.l(), offset2);
            resolveVertical(level2, horizontalMeasurer, target);
          }
        }
      }
    }
    // For a w10 widget only the top anchor's dependents are handled; the bottom and baseline
    // groups are skipped and n is not set, so later calls walk it again.
    if (!(widget instanceof w10)) {
      // Same rules as the top loop, measured from the bottom anchor's value instead.
      if (bottom.a != null && bottom.c) {
        for (ph node2 : (HashSet<ph>) bottom.a) {
          mi target2 = node2.d;
          int level3 = level + 1;
          boolean parent_resolved2 = isResolvable(target2);
          if (target2.A() && parent_resolved2) {
            ni.W(target2, horizontalMeasurer, new j9());
          }
          if (node2 == target2.K && target2.M.f != null && target2.M.f.c) {
            allResolved = true;
          } else if (node2 != target2.M || target2.K.f == null || !target2.K.f.c) {
            allResolved = false;
          } else {
            allResolved = true;
          }
          if (target2.U[1] == li.MATCH_CONSTRAINT && !parent_resolved2) {
            if (target2.U[1] == li.MATCH_CONSTRAINT && target2.y >= 0 && target2.x >= 0 && (target2.i0 == 8 || (target2.s == 0 && target2.Y == 0.0f))) {
              if (!target2.z()) {
                if (!target2.G) {
                  if (allResolved) {
                    if (!target2.z()) {
                      matchVertically(level3, widget, horizontalMeasurer, target2);
                    }
                  }
                }
              }
            }
          } else {
            if (target2.A()) {
              continue;
            }
            if (node2 == target2.K && target2.M.f == null) {
              int offset3 = bottom_parent_margin + target2.K.e();
              target2.L(offset3, offset3 + target2.l());
              resolveVertical(level3, horizontalMeasurer, target2);
            } else if (node2 != target2.M || target2.K.f != null) {
              if (allResolved) {
                if (!target2.z()) {
                  centerVertically(level3, horizontalMeasurer, target2);
                }
              }
            } else {
              int offset4 = bottom_parent_margin - target2.M.e();
              target2.L(offset4 - target2.l(), offset4);
              resolveVertical(level3, horizontalMeasurer, target2);
            }
          }
        }
      }
      // Baseline dependents are placed only through their own baseline node N, and a
      // MATCH_CONSTRAINT height that is not resolvable is skipped.
      ph baseline = widget.j(6);
      if (baseline.a != null && baseline.c) {
        int baseline_parent_margin = baseline.d();
        for (ph node3 : (HashSet<ph>) baseline.a) {
          mi target3 = node3.d;
          int level4 = level + 1;
          boolean parent_resolved3 = isResolvable(target3);
          ph targetBaseline = target3.N;
          if (target3.A() && parent_resolved3) {
            ni.W(target3, horizontalMeasurer, new j9());
          }
          if (target3.U[1] == li.MATCH_CONSTRAINT && !parent_resolved3) {
            continue;
          } else {
            if (!target3.A() && node3 == targetBaseline) {
              int offset5 = baseline_parent_margin + node3.e();
              // With E set, the baseline fixes the whole vertical extent: top is the baseline
              // position minus c0 and bottom is top plus X, and l is set true. Example: anchor
              // 200, margin 0, c0 12, X 40 gives top 188 and bottom 228. Without E only the
              // recursion runs.
              if (target3.E) {
                int baselineDistance = target3.c0;
                int y0 = offset5 - baselineDistance;
                int y1 = target3.X + y0;
                target3.b0 = y0;
                target3.K.l(y0);
                target3.M.l(y1);
                targetBaseline.l(offset5);
                target3.l = true;
              }
              resolveVertical(level4, horizontalMeasurer, target3);
            }
          }
        }
      }
      // n is set after all three anchor groups, so every dependent reached through this widget has
      // been visited before it counts as done.
      widget.n = true;
    }
  }

  /**
   * Same frame lookup as callerLocationWithMethod without the method name, giving, for example,
   * ".(Foo.java:42)".
   */
  public static String callerLocation() {
    StackTraceElement element = new Throwable().getStackTrace()[1];
    return ".(" + element.getFileName() + ":" + element.getLineNumber() + ")";
  }

  /**
   * Writes the low numBytes bytes of value, least significant first; value 258 with numBytes 2
   * writes 2 then 1. Higher bytes are dropped, so 65536 written in two bytes becomes 0, 0.
   */
  public static void writeLittleEndian(OutputStream stream, long value, int numBytes) throws IOException {
    byte[] bytes = new byte[numBytes];
    for (int i = 0; i < numBytes; i++) {
      // The & 255 keeps one byte; the cast then stores it as a signed byte, which
      // readLittleEndianLong undoes.
      bytes[i] = (byte) ((value >> (i * 8)) & 255);
    }
    stream.write(bytes);
  }

  /**
   * The -1 id returns "UNKNOWN" without a lookup; any exception from the lookup, such as for an id
   * with no resource entry, becomes the text xr0.p builds from "?" and the id.
   */
  public static String resourceEntryName(Context context, int resId) {
    try {
      if (resId != -1) {
        return context.getResources().getResourceEntryName(resId);
      }
      return "UNKNOWN";
    } catch (Exception e) {
      return xr0.p("?", resId);
    }
  }

  /**
   * Two-byte little-endian write; values above 65535 lose their upper bits.
   */
  public static void writeShort(ByteArrayOutputStream stream, int value) throws IOException {
    writeLittleEndian(stream, value, 2);
  }

  /**
   * Any failure, including the lookup exception for a view whose id has no resource entry, yields
   * "UNKNOWN".
   */
  public static String resourceNameOf(View view) {
    try {
      return view.getContext().getResources().getResourceEntryName(view.getId());
    } catch (Exception e) {
      return "UNKNOWN";
    }
  }

  /**
   * Returns the direct child ImageButton whose drawable is the very object the toolbar reports as
   * its navigation icon, matched by reference; with no icon set the result is null without a
   * search.
   */
  public static ImageButton findNavigationButton(Toolbar toolbar) {
    Drawable navIcon = toolbar.getNavigationIcon();
    if (navIcon == null) {
      return null;
    }
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View view = toolbar.getChildAt(i);
      if (view instanceof ImageButton) {
        ImageButton button = (ImageButton) view;
        if (button.getDrawable() == navIcon) {
          return button;
        }
      }
    }
    return null;
  }

  /**
   * Collects the direct TextView children whose text equals title by content through
   * TextUtils.equals, so a null title matches only null text; an empty list means none matched.
   */
  public static ArrayList findTextViewsWithText(MaterialToolbar toolbar, CharSequence title) {
    ArrayList textViews = new ArrayList<>();
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View view = toolbar.getChildAt(i);
      if (view instanceof TextView) {
        TextView textView = (TextView) view;
        if (TextUtils.equals(textView.getText(), title)) {
          textViews.add(textView);
        }
      }
    }
    return textViews;
  }

  /**
   * Horizontal twin of resolveVertical: dependents of the anchors from j(2) and j(4) are
   * positioned with K(), widths come from r(), and the finished mark is m. There is no baseline
   * pass, and horizontalParentResolved is only forwarded to the helpers and to recursive calls.
   */
  public static void resolveHorizontal(
      int level,
      wh horizontalMeasurer,
      mi widget,
      boolean horizontalParentResolved) {
    boolean allResolved;
    if (widget.m) {
      return;
    }
    if (!(widget instanceof ni) && widget.A() && isResolvable(widget)) {
      ni.W(widget, horizontalMeasurer, new j9());
    }
    ph left = widget.j(2);
    ph right = widget.j(4);
    int left_parent_margin = left.d();
    int right_parent_margin = right.d();
    if (left.a != null && left.c) {
      for (ph node : (HashSet<ph>) left.a) {
        mi target = node.d;
        int level2 = level + 1;
        boolean target_parent_resolved = isResolvable(target);
        if (target.A() && target_parent_resolved) {
          ni.W(target, horizontalMeasurer, new j9());
        }
        if (node == target.J && target.L.f != null && target.L.f.c) {
          allResolved = true;
        } else if (node != target.L || target.J.f == null || !target.J.f.c) {
          allResolved = false;
        } else {
          allResolved = true;
        }
        // Same admission rules as the vertical loop, using the limits v and u, the field r and the
        // check y().
        if (target.U[0] == li.MATCH_CONSTRAINT && !target_parent_resolved) {
          if (target.U[0] == li.MATCH_CONSTRAINT && target.v >= 0 && target.u >= 0 && (target.i0 == 8 || (target.r == 0 && target.Y == 0.0f))) {
            if (!target.y()) {
              if (!target.G) {
                if (allResolved) {
                  if (!target.y()) {
                    matchHorizontally(
                        level2, widget, horizontalMeasurer, target, horizontalParentResolved);
                  }
                }
              }
            }
          }
        } else {
          if (target.A()) {
            continue;
          }
          // Only the J side is connected. Example: anchor 0, J margin 16, width 120 gives K(16,
          // 136).
          if (node == target.J && target.L.f == null) {
            int offset = left_parent_margin + target.J.e();
            target.K(offset, offset + target.r());
            resolveHorizontal(level2, horizontalMeasurer, target, horizontalParentResolved);
          } else if (node != target.L || target.J.f != null) {
            if (allResolved) {
              if (!target.y()) {
                centerHorizontally(
                    level2, horizontalMeasurer, target, horizontalParentResolved);
              }
            }
          } else {
            // Only the L side is connected. Example: anchor 320, L margin 16, width 120 gives
            // K(184, 304).
            int offset2 = left_parent_margin - target.L.e();
            target.K(offset2 - target.r(), offset2);
            resolveHorizontal(level2, horizontalMeasurer, target, horizontalParentResolved);
          }
        }
      }
    }
    // As vertically, a w10 widget skips its right-side dependents and does not get m set.
    if (!(widget instanceof w10)) {
      if (right.a != null && right.c) {
        for (ph node2 : (HashSet<ph>) right.a) {
          mi target2 = node2.d;
          int level3 = level + 1;
          boolean target_parent_resolved2 = isResolvable(target2);
          if (target2.A() && target_parent_resolved2) {
            ni.W(target2, horizontalMeasurer, new j9());
          }
          if (node2 == target2.J && target2.L.f != null && target2.L.f.c) {
            allResolved = true;
          } else if (node2 != target2.L || target2.J.f == null || !target2.J.f.c) {
            allResolved = false;
          } else {
            allResolved = true;
          }
          if (target2.U[0] == li.MATCH_CONSTRAINT && !target_parent_resolved2) {
            if (target2.U[0] == li.MATCH_CONSTRAINT
                && target2.v >= 0
                && target2.u >= 0
                && (target2.i0 == 8 || (target2.r == 0 && target2.Y == 0.0f))) {
              if (!target2.y()) {
                if (!target2.G) {
                  if (allResolved) {
                    if (!target2.y()) {
                      matchHorizontally(
                          level3, widget, horizontalMeasurer, target2, horizontalParentResolved);
                    }
                  }
                }
              }
            }
          } else {
            if (target2.A()) {
              continue;
            }
            if (node2 == target2.J && target2.L.f == null) {
              int offset3 = right_parent_margin + target2.J.e();
              target2.K(offset3, offset3 + target2.r());
              resolveHorizontal(level3, horizontalMeasurer, target2, horizontalParentResolved);
            } else if (node2 != target2.L || target2.J.f != null) {
              if (allResolved) {
                if (!target2.y()) {
                  centerHorizontally(
                      level3, horizontalMeasurer, target2, horizontalParentResolved);
                }
              }
            } else {
              int offset4 = right_parent_margin - target2.L.e();
              target2.K(offset4 - target2.r(), offset4);
              resolveHorizontal(level3, horizontalMeasurer, target2, horizontalParentResolved);
            }
          }
        }
      }
      // m marks the horizontal pass as done for this widget, so later calls return at once.
      widget.m = true;
    }
  }

  /**
   * Returns the intercepted form of an ij continuation, creating it at most once and caching it in
   * d; any other continuation comes back unchanged.
   */
  public static hj intercepted(hj continuation) {
    ij continuationImpl;
    if (continuation instanceof ij) {
      continuationImpl = (ij) continuation;
    } else {
      continuationImpl = null;
    }
    if (continuationImpl != null) {
      continuation = continuationImpl.d;
      if (continuation == null) {
        wj context = continuationImpl.c;
        zj interceptor = (zj) context.q(yq.c);
        hj interceptedContinuation;
        // The zj found in the context under yq.c decides the result: with one, a new to pairs it
        // with the continuation; without one, the continuation itself is used.
        if (interceptor != null) {
          interceptedContinuation = new to(interceptor, continuationImpl);
        } else {
          interceptedContinuation = continuationImpl;
        }
        // Storing the result in d makes every later call return the same object instead of
        // building another.
        continuationImpl.d = interceptedContinuation;
        return interceptedContinuation;
      }
    }
    return continuation;
  }

  /**
   * Input type 0 is InputType.TYPE_NULL, so this is true for any non-null input type.
   */
  public static boolean hasInputType(EditText editText) {
    return editText.getInputType() != 0;
  }

  /**
   * The returned list is unmodifiable and fixed at one element, so add or set throws
   * UnsupportedOperationException; a null item is kept as that element.
   */
  public static List singletonListOf(Object item) {
    List singletonList = Collections.singletonList(item);
    return singletonList;
  }

  public static void walkParents(EditorInfo editorInfo, InputConnection ic, TextView tv) {
    if (ic != null && editorInfo.hintText == null) {
      // Walks up the parent chain without inspecting the parents.
      for (ViewParent parent = tv.getParent(); parent instanceof View; parent = parent.getParent()) {
      }
    }
  }

  public static void animateFloatingView(View view, String key, boolean show) {
    // While animating is true, every call returns at once, so at most one animation is started
    // through this method at a time.
    if (animating) {
      return;
    }
    animating = true;
    float baseSize;
    // Any setting value not listed uses 72; the listed ones map to 60, 80, 96 and 120.
    switch (FloatingSettings.getFloatingSize(key)) {
      case "floating_size_x_large":
        baseSize = 96.0f;
        break;
      case "floating_size_large":
        baseSize = 80.0f;
        break;
      case "floating_size_small":
        baseSize = 60.0f;
        break;
      case "floating_size_xx_large":
        baseSize = 120.0f;
        break;
      default:
        baseSize = 72.0f;
        break;
    }
    // The chosen number goes through xr0.f with 1 before becoming the animation's end value; for
    // x_large the input is 96.
    int size = xr0.f(1, baseSize);
    // Showing runs from 0 to size and hiding from size to 0, so one update listener serves both
    // directions; ViewAnimatorUpdater receives each intermediate int over the 400 ms.
    ValueAnimator animator = ValueAnimator.ofInt(show ? 0 : size, show ? size : 0);
    animator.addUpdateListener(new ViewAnimatorUpdater(view, 0));
    animator.setDuration(400L);
    // VisibilityAnimatorListener gets the direction through show.
    animator.addListener(new VisibilityAnimatorListener(view, show));
    animator.start();
  }

  /**
   * Fills exactly numBytes bytes; read may return fewer than asked, so the loop resumes at
   * totalRead, and reads of 3 then 1 complete a 4-byte request. A negative read means the stream
   * ended first: the message goes to ld.j and null is returned.
   */
  public static byte[] readBytes(InputStream stream, int numBytes) throws IOException {
    byte[] bytes = new byte[numBytes];
    int bytesRead;
    for (int totalRead = 0; totalRead < numBytes; totalRead += bytesRead) {
      bytesRead = stream.read(bytes, totalRead, numBytes - totalRead);
      if (bytesRead < 0) {
        ld.j(xr0.p("Not enough bytes to read: ", numBytes));
        return null;
      }
    }
    return bytes;
  }

  /**
   * Decompresses zlib data from the stream into a new array of bufferSize bytes, consuming the
   * number of input bytes given by the second argument. Input is pulled up to 2048 bytes at a time
   * and fed to the Inflater, and each inflate call writes after the bytes already produced.
   */
  public static byte[] inflateStream(FileInputStream stream, int uncompressedSize, int bufferSize) throws IOException {
    Inflater inflater = new Inflater();
    byte[] outputData;
    try {
      outputData = new byte[bufferSize];
      byte[] inputBuffer = new byte[2048];
      int totalRead = 0;
      int totalWritten = 0;
      // The loop stops when the inflater reports the end of the data, asks for a preset
      // dictionary, or the expected input count is reached.
      while (!inflater.finished() && !inflater.needsDictionary() && totalRead < uncompressedSize) {
        int read = stream.read(inputBuffer);
        // A stream that ends early throws with the number of bytes read so far.
        if (read < 0) {
          throw new IllegalStateException(
              "Invalid zip data. Stream ended after " + totalRead + " bytes. Expected " + uncompressedSize + " bytes");
        }
        inflater.setInput(inputBuffer, 0, read);
        try {
          // The output window shrinks as totalWritten grows, so inflate never writes past
          // bufferSize; a DataFormatException from corrupt input becomes an IllegalStateException
          // with the same message.
          totalWritten += inflater.inflate(outputData, totalWritten, bufferSize - totalWritten);
          totalRead += read;
        } catch (DataFormatException err) {
          throw new IllegalStateException(err.getMessage());
        }
      }
      // Both checks must pass: consumed input must equal the expected count exactly and the
      // inflater must have reached the end of the data, otherwise the caller gets an
      // IllegalStateException instead of partial output.
      if (totalRead != uncompressedSize) {
        throw new IllegalStateException(
            "Didn't read enough bytes during decompression. expected=" + uncompressedSize + " actual=" + totalRead);
      }
      if (!inflater.finished()) {
        throw new IllegalStateException("Inflater did not finish");
      }
    } finally {
      // end() frees the inflater's native memory on every path, including the exceptions above.
      inflater.end();
    }
    return outputData;
  }

  /**
   * Reverse of writeLittleEndian: byte i is shifted left by 8 times i and added, and & 255 stops
   * negative bytes from sign-extending. Bytes 2, 1 give 2 + 256 = 258; a single byte of -1 gives
   * 255.
   */
  public static long readLittleEndianLong(InputStream stream, int byteCount) throws IOException {
    byte[] bytes = readBytes(stream, byteCount);
    long result = 0;
    for (int i = 0; i < byteCount; i++) {
      result += (long) (bytes[i] & 255) << (i * 8);
    }
    return result;
  }

  public static final void putInTable(Object[] table, long hash, Object element) {
    // The slot is the hash masked by length - 1, which reaches every slot only when the length is
    // a power of two; length 8 with hash 13 gives slot 5. The long is cast to int before masking,
    // and an element with the same slot overwrites the earlier one.
    table[(int) hash & (table.length - 1)] = element;
  }

  /**
   * Copies the card's corner radius and its two padding flags into the nm0 held in c, then sets
   * padding through J.
   */
  public static void updateCardPadding(float radius, p5 cardDelegate) {
    nm0 delegate = (nm0) cardDelegate.c;
    CardView cardView = (CardView) cardDelegate.d;
    boolean useCompatPadding = cardView.getUseCompatPadding();
    boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
    // The nm0 gets b(null) and invalidateSelf only when one of the three values changed, so
    // repeated calls with the same inputs trigger no redraw.
    if (radius != delegate.e || delegate.f != useCompatPadding || delegate.g != preventCornerOverlap) {
      delegate.e = radius;
      delegate.f = useCompatPadding;
      delegate.g = preventCornerOverlap;
      delegate.b(null);
      delegate.invalidateSelf();
    }
    // Without compat padding all four sides become 0 and nothing else is computed.
    if (!cardView.getUseCompatPadding()) {
      cardDelegate.J(0, 0, 0, 0);
      return;
    }
    nm0 delegate2 = (nm0) cardDelegate.c;
    float maxRadius = delegate2.e;
    float cornerRadius = delegate2.a;
    // The nm0 is read again after the update, so padding uses the stored e and a; om0.a gives the
    // horizontal and om0.b the vertical amount, each rounded up, so 5.2 becomes 6.
    int horizontalPadding = (int) Math.ceil(om0.a(maxRadius, cornerRadius, cardView.getPreventCornerOverlap()));
    int verticalPadding = (int) Math.ceil(om0.b(maxRadius, cornerRadius, cardView.getPreventCornerOverlap()));
    cardDelegate.J(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
  }

  public static void setOutlinePath(Outline outline, Path outlinePath) {
    // The path goes to jp.a unconditionally from API 30.
    if (Build.VERSION.SDK_INT >= 30) {
      jp.a(outline, outlinePath);
    } else if (Build.VERSION.SDK_INT >= 29) {
      try {
        ip.a(outline, outlinePath);
      } catch (IllegalArgumentException ignored) {
      }
    } else {
      // Below API 29 a non-convex path is not passed on at all, so the outline is left as it was.
      if (outlinePath.isConvex()) {
        ip.a(outline, outlinePath);
      }
    }
  }

  /**
   * Packs the four points into one array in the order a, b, c, d, with x before y, so indexes 0
   * and 1 hold the a point.
   */
  public static final yk quadOf(float ax, float ay, float bx, float by, float cx, float cy, float dx, float dy) {
    return new yk(new float[] {ax, ay, bx, by, cx, cy, dx, dy});
  }

  /**
   * Calls f() and sets d on list; the list itself is returned when c is above 0, otherwise the
   * shared v60.e takes its place.
   */
  public static v60 markUsed(v60 list) {
    list.f();
    list.d = true;
    if (list.c > 0) {
      return list;
    }
    return v60.e;
  }

  /**
   * Places a widget connected on both horizontal sides by spreading the free space by its bias f0,
   * then resolves its dependents.
   */
  public static void centerHorizontally(
      int level,
      wh horizontalMeasurer,
      mi widget,
      boolean horizontalParentResolved) {
    float hb = widget.f0;
    ph left = widget.J;
    int pl = left.f.d();
    ph right = widget.L;
    int pr = right.f.d();
    int id = pl + left.e();
    int dim = pr - right.e();
    // When both sides lead to the same position the margins are dropped and the bias becomes 0.5,
    // centering the widget on that point.
    if (pl == pr) {
      hb = 0.5f;
      id = pl;
      dim = pr;
    }
    int width = widget.r();
    // l is the free space; with reversed targets, start beyond end, it is measured the other way.
    // Example: targets 0 and 300, margins 10, width 100 give id 10, dim 290 and l 180.
    int l = dim - id - width;
    if (id > dim) {
      l = id - dim - width;
    }
    // Positive space is rounded half up, negative space is truncated toward zero. Continuing the
    // example with bias 0.5: x1 = 10 + (int) 90.5 = 100 and x2 = 200.
    int x1 = id + (int) (l > 0 ? 0.5f + (hb * l) : (hb * l));
    int x2 = x1 + width;
    // With reversed targets the widget extends leftward from x1 by its width.
    if (id > dim) {
      x2 = x1 - width;
    }
    widget.K(x1, x2);
    resolveHorizontal(level + 1, horizontalMeasurer, widget, horizontalParentResolved);
  }

  /**
   * An axis qualifies when its behaviour is FIXED or WRAP_CONTENT, when B() or C() holds, or when
   * it is MATCH_CONSTRAINT with mode 0, Y at 0 and u(axis) true, or with mode 1 and v(axis,
   * current size) true; the fields r and s hold each axis's mode.
   */
  public static boolean isResolvable(mi widget) {
    li[] key = widget.U;
    mi parent = widget.V;
    ni parentWrapper = parent != null ? (ni) parent : null;
    if (parentWrapper != null) {
      li parent_resolved_horizontal = parentWrapper.U[0];
    }
    if (parentWrapper != null) {
      li parent_resolved_vertical = parentWrapper.U[1];
    }
    li horizontal_behavior = li.MATCH_CONSTRAINT;
    boolean horizontal = key[0] == li.FIXED
        || widget.B()
        || key[0] == li.WRAP_CONTENT
        || ((key[0] == horizontal_behavior)
            && (widget.r == 0)
            && (0.0f == widget.Y)
            && widget.u(0))
        || ((key[0] == horizontal_behavior)
            && (widget.r == 1)
            && widget.v(0, widget.r()));

    boolean vertical = key[1] == li.FIXED
        || widget.C()
        || key[1] == li.WRAP_CONTENT
        || ((key[1] == horizontal_behavior)
            && (widget.s == 0)
            && (0.0f == widget.Y)
            && widget.u(1))
        || ((key[1] == horizontal_behavior)
            && (widget.s == 1)
            && widget.v(1, widget.l()));

    // With Y above 0 one qualifying axis is enough, otherwise both must qualify. Example: a FIXED
    // width with an unqualified height gives false when Y is 0 and true when Y is 1.5.
    return widget.Y > 0.0f && (horizontal || vertical) || horizontal && vertical;
  }

  /**
   * Sizes and places a MATCH_CONSTRAINT width between two resolved targets and then resolves its
   * dependents; nothing happens when the right target lies left of the left one.
   */
  public static void matchHorizontally(
      int level,
      mi parent,
      wh horizontalMeasurer,
      mi widget,
      boolean horizontalParentResolved) {
    float hb = widget.f0;
    ph left = widget.J;
    int pl = left.f.d();
    int left_target = pl + left.e();
    ph right = widget.L;
    int right_target = right.f.d() - right.e();

    int dim;
    if (right_target >= left_target) {
      dim = widget.r();
      if (widget.i0 != 8) {
        // Mode 2 takes a share of the parent width, read from the parent itself when it is an ni
        // and from its V otherwise; f0 of 0.5 with width 400 gives 0.25 times 400 = 100. Mode 0
        // fills the span, other modes keep r().
        if (widget.r == 2) {
          int parentWidth;
          if (parent instanceof ni) {
            parentWidth = parent.r();
          } else {
            parentWidth = parent.V.r();
          }
          dim = (int) ((widget.f0 * 0.5f) * parentWidth);
        } else if (widget.r == 0) {
          dim = right_target - left_target;
        }
        // The size is then raised to at least u and, when v is positive, lowered to at most v, so
        // a v of 0 sets no upper limit. The whole block is skipped when i0 is 8, keeping r().
        dim = Math.max(widget.u, dim);
        if (widget.v > 0) {
          dim = Math.min(widget.v, dim);
        }
      }

      // Leftover space is split by bias, rounded half up. Example: targets 10 and 210, mode 0, v
      // 150, bias 0.5 give dim 150, x1 = 10 + (int) 25.5 = 35 and K(35, 185).
      int x1 = left_target + (int) ((hb * (right_target - left_target - dim)) + 0.5f);
      widget.K(x1, x1 + dim);
      resolveHorizontal(level + 1, horizontalMeasurer, widget, horizontalParentResolved);
    }
  }

  /**
   * Vertical counterpart of centerHorizontally using the bias g0, the anchors K and M and the
   * height l().
   */
  public static void centerVertically(
      int level,
      wh horizontalMeasurer,
      mi widget) {
    float hb = widget.g0;
    ph top = widget.K;
    int pt = top.f.d();
    ph bottom = widget.M;
    int pb = bottom.f.d();
    int top_target = pt + top.e();
    int bottom_target = pb - bottom.e();
    // A shared target again forces bias 0.5 and ignores both margins.
    if (pt == pb) {
      hb = 0.5f;
      top_target = pt;
      bottom_target = pb;
    }
    int height = widget.l();
    int l = bottom_target - top_target - height;
    if (top_target > bottom_target) {
      l = top_target - bottom_target - height;
    }
    // Example: targets 0 and 200, margins 0, height 50, bias 0.25 give l 150, offset (int) (0.5 +
    // 37.5) = 38 and L(38, 88).
    int offset = (int) (l > 0 ? 0.5f + (hb * l) : (hb * l));
    int y1 = top_target + offset;
    int y2 = y1 + height;
    // Reversed targets count the offset back from the top target and extend upward by the height.
    if (top_target > bottom_target) {
      y1 = top_target - offset;
      y2 = y1 - height;
    }
    widget.L(y1, y2);
    resolveVertical(level + 1, horizontalMeasurer, widget);
  }

  /**
   * Vertical counterpart of matchHorizontally, using mode s, limits x and y, and height l().
   */
  public static void matchVertically(
      int level,
      mi parent,
      wh horizontalMeasurer,
      mi widget) {
    float hb = widget.g0;
    ph top = widget.K;
    int pt = top.f.d();
    int top_target = pt + top.e();
    ph bottom = widget.M;
    int bottom_target = bottom.f.d() - bottom.e();
    int dim;
    if (bottom_target >= top_target) {
      dim = widget.l();
      if (widget.i0 != 8) {
        if (widget.s == 2) {
          int parentHeight;
          if (parent instanceof ni) {
            parentHeight = parent.l();
          } else {
            parentHeight = parent.V.l();
          }
          // Mode 2 uses g0 times 0.5 of the parent height, so g0 of 1.0 and a parent of 300 give
          // 150; the same g0 also places the widget below.
          dim = (int) ((hb * 0.5f) * parentHeight);
        } else if (widget.s == 0) {
          dim = bottom_target - top_target;
        }
        // Floor x always applies; the cap y applies only when positive.
        dim = Math.max(widget.x, dim);
        if (widget.y > 0) {
          dim = Math.min(widget.y, dim);
        }
      }

      // Example: targets 20 and 120, mode 0, no cap, bias 0.5 give dim 100, no leftover, and L(20,
      // 120).
      int y1 = top_target + (int) ((hb * (bottom_target - top_target - dim)) + 0.5f);
      widget.L(y1, y1 + dim);
      resolveVertical(level + 1, horizontalMeasurer, widget);
    }
  }

  /**
   * Values of 1 or more return silently; 0 or a negative value is put into a message that goes to
   * ld.e.
   */
  public static final void checkParallelism(int concurrency) {
    if (concurrency >= 1) {
      return;
    }
    ld.e(xr0.p("Expected positive parallelism level, but got ", concurrency));
  }

  /**
   * Returns 0 or -1, the PackageManager granted and denied values.
   */
  public static int checkPermission(Context context, String permission) {
    // Before API 33 the notification permission is not a runtime permission, so the answer is
    // whether notifications are enabled.
    if ((Build.VERSION.SDK_INT < 33) && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
      if (new ag0(context).a.areNotificationsEnabled()) {
        return 0;
      }
      return -1;
    }
    // Every other case checks the permission for this process's own pid and uid.
    return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
  }

  /**
   * Reads one attribute through the platform Animation_Activity style and returns the resource id
   * it refers to, or -1 when the style does not define it.
   */
  public static int resolveAttrResourceId(Context context, int attrId) {
    int[] intArray = new int[] {attrId};
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArray);
    int resourceId = obtainStyledAttributes.getResourceId(0, -1);
    // recycle returns the TypedArray to the framework, so the id is read out first; the array must
    // not be touched afterwards.
    obtainStyledAttributes.recycle();
    return resourceId;
  }

  /**
   * Builds a description without letting a failing toString escape: a to continuation uses its own
   * toString, anything else gets "text@hexIdentity".
   */
  public static final String toStringSafe(hj continuation) {
    if (continuation instanceof to) {
      return ((to) continuation).toString();
    }
    Object result;
    try {
      // Any Throwable from toString or concatenation is caught and stored as an em0 instead of
      // propagating.
      result = continuation + "@" + identityHexString(continuation);
    } catch (Throwable e) {
      result = new em0(e);
    }
    // When fm0.a reports a non-null value for the result, the class name replaces the toString
    // text, giving for example "pkg.Task@1b6d3586".
    if (fm0.a(result) != null) {
      result = continuation.getClass().getName() + '@' + identityHexString(continuation);
    }
    return (String) result;
  }

  /**
   * Builds the background, outer and text colors of a floating widget from its alpha and color settings.
   */
  public static ColorScheme buildColorScheme(String key) {
    // The alpha setting is a percentage: 60 gives alpha 0.6, secondaryAlpha 0.3 and textAlpha 0.9.
    // Any setting of 10 or less gives 0.1.
    float alpha = Math.max(FloatingSettings.getFloatingAlpha(key) / 100.0f, 0.1f);
    float secondaryAlpha = 0.5f * alpha;
    // Text alpha stays between 0.7 and 1.0; alpha 0.2 gives 0.3, which is raised to 0.7.
    float textAlpha = Math.max(Math.min(1.5f * alpha, 1.0f), 0.7f);
    String colorName = FloatingSettings.getFloatingColor(key);
    int baseColor;
    switch (colorName) {
      case "color_purple":
        // The colored bases put ka0.d(178.5, 0, 255) in the top byte, 178.5 being 0.7 of 255; only
        // the low 24 bits of baseColor are kept below, so this byte never reaches the result.
        baseColor = ((int) ka0.d(178.5f, 0.0f, 255.0f) << 24) + 15368412;
        break;
      case "color_yellow":
        baseColor = ((int) ka0.d(178.5f, 0.0f, 255.0f) << 24) + 16764032;
        break;
      case "color_blue":
        baseColor = ((int) ka0.d(178.5f, 0.0f, 255.0f) << 24) + 2458110;
        break;
      case "color_green":
        baseColor = ((int) ka0.d(178.5f, 0.0f, 255.0f) << 24) + 3389824;
        break;
      case "color_white":
        baseColor = -1275068417;
        break;
      default:
        baseColor = -1291845632;
        break;
    }
    // Light text on colored and black backgrounds, dark text otherwise.
    int textColor;
    switch (colorName) {
      case "color_purple":
      case "color_yellow":
      case "color_blue":
      case "color_black":
      case "color_green":
        textColor = -1;
        break;
      default:
        textColor = -12828086;
        break;
    }
    // Masking keeps the base RGB and drops its alpha; the three returned colors each get their own
    // top byte from ka0.d of alpha, secondaryAlpha and textAlpha times 255. With alpha 0.6 those
    // inputs are 153, 76.5 and 229.5.
    int rgb = baseColor & 0xFFFFFF;
    return new ColorScheme(
        (((int) ka0.d(alpha * 255.0f, 0.0f, 255.0f)) << 24) + rgb,
        (((int) ka0.d(secondaryAlpha * 255.0f, 0.0f, 255.0f)) << 24) + rgb,
        (((int) ka0.d(textAlpha * 255.0f, 0.0f, 255.0f)) << 24) + (textColor & 0xFFFFFF));
  }

  /**
   * Re-applies theme colors to the open window for key; with no open window, or no content view,
   * nothing happens.
   */
  public static void refreshFloatingView(String key) {
    View contentView = null;
    // Each case finds the open window by its widget class through FloatingWindowManager.find and
    // returns after theming, so only keys without a case reach the sensor handling below.
    switch (key) {
      case "key_floating_pfs": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingFpsController.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyPfsTheme(contentView);
        }
        return;
      }
      case "key_floating_cpu_progress": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingCpuProgressItem.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyCpuProgressTheme(contentView);
        }
        return;
      }
      case "key_floating_battery_level": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingBatteryLevelCard.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyBatteryLevelTheme(contentView);
        }
        return;
      }
      case "key_floating_battery_temp": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingBatteryTempView.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyBatteryTempTheme(contentView);
        }
        return;
      }
      case "key_floating_cpu_progress_arc": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(CpuProgressFloatingView.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyCpuProgressArcTheme(contentView);
        }
        return;
      }
      case "key_floating_home_entry": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingHomeEntry.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyHomeEntryTheme(contentView);
        }
        return;
      }
      case "key_floating_ram_usage": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingRamUsage.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyRamUsageTheme(contentView);
        }
        return;
      }
      case "key_floating_cpu_curve": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingCpuCurveProvider.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyCpuCurveTheme(contentView);
        }
        return;
      }
      case "key_floating_cpu_usage": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(CpuUsageFloatingCard.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyCpuUsageTheme(contentView);
        }
        return;
      }
      case "key_floating_monitor": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingMonitorView.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyMonitorTheme(contentView);
        }
        return;
      }
      case "key_floating_home_app": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingHomeAppView.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyHomeAppTheme(contentView);
        }
        return;
      }
      case "key_floating_ram_usage_arc": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(RamUsageArcFloatingView.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyRamArcTheme(contentView);
        }
        return;
      }
      case "key_floating_cpu_temp": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingCpuTempCard.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyCpuTempTheme(contentView);
        }
        return;
      }
      case "key_floating_cpu_usage_arc": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(CpuUsageArcFloatingView.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyCpuUsageArcTheme(contentView);
        }
        return;
      }
      case "key_floating_clock": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingClockWidget.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          // The flip setting picks applyFlipClockTheme or applySimpleTheme, both with the same
          // key.
          if (FloatingSettings.isClockFlip()) {
            applyFlipClockTheme(contentView, "key_floating_clock");
            return;
          }
          applySimpleTheme(contentView, "key_floating_clock");
        }
        return;
      }
      case "key_floating_timer": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingTimerItem.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          if (FloatingSettings.isTimerFlip()) {
            applyFlipClockTheme(contentView, "key_floating_timer");
            return;
          }
          applySimpleTheme(contentView, "key_floating_timer");
        }
        return;
      }
      case "key_floating_battery_level_arc": {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(FloatingBatteryArc.class);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applyBatteryArcTheme(contentView);
        }
        return;
      }
      default:
        break;
    }
    // Sensor keys end in a number: for "key_floating_sensor_5" the text "5" goes to qt0.K, and its
    // Integer result, or -1 when null, selects the widget class from
    // FloatingSensorCard.sensorTypes. Keys that fail the prefix check, or whose number maps to no
    // class, are ignored.
    String prefix = "key_floating_sensor_";
    if (qt0.I(key, prefix, false)) {
      Integer intOrNull = qt0.K(key.substring(prefix.length()));
      int sensorType = intOrNull != null ? intOrNull.intValue() : -1;
      Class cls = (Class) FloatingSensorCard.sensorTypes.get(sensorType);
      if (cls != null) {
        HashMap windows = FloatingWindowManager.windows;
        FloatingView window = FloatingWindowManager.find(cls);
        if (window != null) {
          contentView = window.contentView;
        }
        if (contentView != null) {
          applySensorTheme(contentView, key);
        }
      }
    }
  }

  /**
   * Stacks second over first in a LayerDrawable with the second layer sized to fit inside first's
   * intrinsic bounds; a null on either side returns the other drawable, so two nulls give null.
   */
  public static Drawable combineDrawables(
      Drawable first,
      Drawable second,
      int width,
      int height) {
    if (first == null) {
      return second;
    }
    if (second == null) {
      return first;
    }
    // A width or height of -1 means an intrinsic size: second's when it has one, otherwise
    // first's.
    if (width == -1) {
      int intrinsicWidth = second.getIntrinsicWidth();
      if (intrinsicWidth == -1) {
        intrinsicWidth = first.getIntrinsicWidth();
      }
      width = intrinsicWidth;
    }
    if (height == -1) {
      int intrinsicHeight = second.getIntrinsicHeight();
      if (intrinsicHeight == -1) {
        intrinsicHeight = first.getIntrinsicHeight();
      }
      height = intrinsicHeight;
    }
    // A size too large for first shrinks to fit inside it at the same aspect ratio. Example: first
    // 100x100 and requested 200x100 give ratio 2, which is at least 1, so width 100 and height 50.
    if ((width > first.getIntrinsicWidth())
        || (height > first.getIntrinsicHeight())) {
      float whRatio = (float) width / height;
      if (whRatio >= (float) first.getIntrinsicWidth()
          / first.getIntrinsicHeight()) {
        width = first.getIntrinsicWidth();
        height = (int) (width / whRatio);
      } else {
        height = first.getIntrinsicHeight();
        width = (int) (whRatio * height);
      }
    }
    // Only layer 1, the second drawable, gets the explicit size and gravity 17; layer 0 keeps its
    // default bounds.
    LayerDrawable layers = new LayerDrawable(new Drawable[] {first, second});
    layers.setLayerSize(1, width, height);
    layers.setLayerGravity(1, 17);
    return layers;
  }

  /**
   * This widget uses the primary color for both backgrounds and the background color for the level
   * view, unlike the themes that give the inner background its own color.
   */
  public static void applyBatteryLevelTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_battery_level");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRelativeLayout) view.findViewById(R$id.level)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colorScheme.textColor);
  }

  /**
   * Compresses data at level 1 and returns the zlib bytes.
   */
  public static byte[] deflate(byte[] data) throws IOException {
    Deflater deflater = new Deflater(1);
    ByteArrayOutputStream deflated = new ByteArrayOutputStream();
    // Closing the stream in try-with-resources finishes the compressed output before toByteArray
    // reads it.
    try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(deflated, deflater)) {
      deflaterOutputStream.write(data);
    } finally {
      // DeflaterOutputStream does not end a Deflater it was given, so end() here releases its
      // native memory.
      deflater.end();
    }
    return deflated.toByteArray();
  }

  /**
   * The ring's track uses the text RGB with the top byte from ka0.d(76.5, 0, 255), 76.5 being 0.3
   * of 255, so it is a fainter copy of the foreground.
   */
  public static void applyBatteryArcTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_battery_level_arc");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.battery_icon)).setFixedColor(colorScheme.textColor);
    ((MathFanProgressView) view.findViewById(R$id.progress_ring)).setFixedColor(colorScheme.textColor);
    ((MathFanProgressView) view.findViewById(R$id.progress_ring)).setFixedBgColor((((int) ka0.d(76.5f, 0.0f, 255.0f)) << 24) + (colorScheme.textColor & 0xFFFFFF));
  }

  /**
   * Builds an AnimatorSet that animates revealView's reveal info toward (x, y, endRadius) and
   * plays the platform circular reveal alongside it, starting from the radius c of the info
   * already set.
   */
  public static AnimatorSet createRevealAnimator(
      ne revealView,
      float x,
      float y,
      float endRadius) {
    // ke.a and je.b sit in the property and evaluator slots of ObjectAnimator.ofObject, with one
    // me as the target value.
    ObjectAnimator revealAnim = ObjectAnimator.ofObject(
        revealView,
        ke.a,
        je.b,
        new me[] {new me(x, y, endRadius)});
    me revealInfo = revealView.getRevealInfo();
    // With no info set, the message goes to ld.j and null is returned; the animator built above is
    // discarded.
    if (revealInfo == null) {
      ld.j("Caller must set a non-null RevealInfo before calling this.");
      return null;
    }
    float startRadius = revealInfo.c;

    // The center is truncated to int, so 10.7 becomes 10; revealView must also be a View for this
    // cast.
    Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) revealView, (int) x, (int) y, startRadius, endRadius);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(revealAnim, circularReveal);
    return animatorSet;
  }

  /**
   * The degree unit icon shares the text color with the temperature text.
   */
  public static void applyBatteryTempTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_battery_temp");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.unit_degree)).setFixedColor(colorScheme.textColor);
  }

  public static v60 createPool() {
    return new v60(10);
  }

  /**
   * Same color mapping as applyRamArcTheme, read from the CPU usage arc key.
   */
  public static void applyCpuUsageArcTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_cpu_usage_arc");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.usage_icon)).setFixedColor(colorScheme.textColor);
    ((MathFanProgressView) view.findViewById(R$id.progress_ring)).setFixedColor(colorScheme.textColor);
    ((MathFanProgressView) view.findViewById(R$id.progress_ring)).setFixedBgColor((((int) ka0.d(76.5f, 0.0f, 255.0f)) << 24) + (colorScheme.textColor & 0xFFFFFF));
    ((ThemeRoundImage) view.findViewById(R$id.curve_bg)).setFixedColor(colorScheme.textColor);
    ((MathCurveView) view.findViewById(R$id.curve_view)).setPrimaryColor(colorScheme.textColor);
  }

  /**
   * Returns null for a null drawable and the same object when tint is null; with a tint, mutate()
   * is called so later changes affect only this instance and not others sharing its state, and a
   * non-null mode is set on the mutated drawable.
   */
  public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
    if (drawable == null) {
      return null;
    }
    if (tint != null) {
      drawable = drawable.mutate();
      if (tintMode != null) {
        drawable.setTintMode(tintMode);
      }
    }
    return drawable;
  }

  /**
   * Every child of the left and right LinearLayouts must contain a curve_bg icon and a curve view,
   * and both get the text color.
   */
  public static void applyCpuCurveTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_cpu_curve");
    int textColor = colorScheme.textColor;
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ViewGroup leftColumn = (LinearLayout) view.findViewById(R$id.left);
    int leftCount = leftColumn.getChildCount();
    for (int i = 0; i < leftCount; i++) {
      View child = leftColumn.getChildAt(i);
      ((ThemeIcon) child.findViewById(R$id.curve_bg)).setFixedColor(textColor);
      ((MathCurveView) child.findViewById(R$id.curve)).setPrimaryColor(textColor);
    }
    ViewGroup rightColumn = (LinearLayout) view.findViewById(R$id.right);
    int rightCount = rightColumn.getChildCount();
    for (int i = 0; i < rightCount; i++) {
      View child = rightColumn.getChildAt(i);
      ((ThemeIcon) child.findViewById(R$id.curve_bg)).setFixedColor(textColor);
      ((MathCurveView) child.findViewById(R$id.curve)).setPrimaryColor(textColor);
    }
  }

  /**
   * Creates an instance through the declared no-argument constructor; the three reflective
   * failures go to ld.m and give null.
   */
  public static g11 newInstanceOf(Class cls) {
    try {
      try {
        Object newInstance = cls.getDeclaredConstructor().newInstance();
        return (g11) newInstance;
      } catch (NoSuchMethodException e) {
        ld.m("Cannot create an instance of ", cls, e);
        return null;
      } catch (InstantiationException e2) {
        ld.m("Cannot create an instance of ", cls, e2);
        return null;
      } catch (IllegalAccessException e3) {
        ld.m("Cannot create an instance of ", cls, e3);
        return null;
      }
    } catch (Throwable thrown) {
      // Anything else, such as InvocationTargetException when the constructor throws or
      // ClassCastException when the object is not a g11, is rethrown unchanged.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Each cell in both columns gets a progress bar in the text color over a track of the same RGB
   * at the 76.5 alpha, plus a percent label in the text color.
   */
  public static void applyCpuProgressTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_cpu_progress");
    int textColor = colorScheme.textColor;
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);

    ViewGroup leftColumn = (LinearLayout) view.findViewById(R$id.left);
    int leftCount = leftColumn.getChildCount();
    for (int i = 0; i < leftCount; i++) {
      View child = leftColumn.getChildAt(i);
      ThemeProgressbar item = (ThemeProgressbar) child.findViewById(R$id.progress);
      ThemeTextView item2 = (ThemeTextView) child.findViewById(R$id.cpu_percent);
      item.setFixedColor(textColor);
      item.setBackgroundFixColor((((int) ka0.d(76.5f, 0.0f, 255.0f)) << 24) + (textColor & 0xFFFFFF));
      item2.setFixedColor(textColor);
    }
    ViewGroup rightColumn = (LinearLayout) view.findViewById(R$id.right);
    int rightCount = rightColumn.getChildCount();
    for (int i = 0; i < rightCount; i++) {
      View child = rightColumn.getChildAt(i);
      ThemeProgressbar item3 = (ThemeProgressbar) child.findViewById(R$id.progress);
      ThemeTextView item4 = (ThemeTextView) child.findViewById(R$id.cpu_percent);
      item3.setFixedColor(textColor);
      item3.setBackgroundFixColor((((int) ka0.d(76.5f, 0.0f, 255.0f)) << 24) + (textColor & 0xFFFFFF));
      item4.setFixedColor(textColor);
    }
  }

  /**
   * Picks for every feature the closest one of {@code refFeature}, walking the reference list
   * in order starting from the best match of the first feature.
   */
  public static final ArrayList matchPoints(
      v60 features,
      v60 refFeature) {
    // The o30 built from 0, refFeature.a() - 1 and 1 supplies the candidate indexes; when it
    // yields none, NoSuchElementException is thrown.
    n30 candidates = (n30) new o30(0, refFeature.a() - 1, 1).iterator();
    if (!candidates.d) {
      throw new NoSuchElementException();
    }
    int bestIndex = candidates.nextInt();
    if (candidates.d) {
      float bestDistance = squaredDistance(((uj0) features.get(0)).b, ((uj0) refFeature.get(bestIndex)).b);
      do {
        int candidate = candidates.nextInt();
        float dist = squaredDistance(((uj0) features.get(0)).b, ((uj0) refFeature.get(candidate)).b);
        // Float.compare above 0 means the new distance is strictly smaller, so ties keep the
        // earlier index.
        if (Float.compare(bestDistance, dist) > 0) {
          bestIndex = candidate;
          bestDistance = dist;
        }
      } while (candidates.d);
    }
    // size counts the features to match, featureSize the reference entries.
    int size = features.a();
    int featureSize = refFeature.a();
    ArrayList result = bg.I0(new uj0[] {(uj0) refFeature.get(bestIndex)});
    int lastIndex = bestIndex;
    for (int i = 1; i < size; i++) {
      // Each later feature searches from just past the last match up to bestIndex - (size - i),
      // moved up by featureSize when not ahead of lastIndex, so matches advance cyclically and
      // leave room before wrapping back to bestIndex. Example: featureSize 10, size 3, bestIndex
      // 4: for i = 1 the end 2 becomes 12, so indexes 5 to 12 are tried.
      int endIndex = bestIndex - (size - i);
      if (endIndex <= lastIndex) {
        endIndex += featureSize;
      }
      // ++lastIndex starts the window after the previous match, so the same reference entry is not
      // picked twice in a row.
      n30 rangeCandidates = (n30) new o30(++lastIndex, endIndex, 1).iterator();
      if (!rangeCandidates.d) {
        throw new NoSuchElementException();
      }
      lastIndex = rangeCandidates.nextInt();
      if (rangeCandidates.d) {
        // Indexes past featureSize wrap with %, so 12 reads entry 2.
        float bestDistance2 = squaredDistance(((uj0) features.get(i)).b, ((uj0) refFeature.get(lastIndex % featureSize)).b);
        do {
          int candidate = rangeCandidates.nextInt();
          float dist = squaredDistance(((uj0) features.get(i)).b, ((uj0) refFeature.get(candidate % featureSize)).b);
          if (Float.compare(bestDistance2, dist) > 0) {
            lastIndex = candidate;
            bestDistance2 = dist;
          }
        } while (rangeCandidates.d);
      }
      // lastIndex keeps the unwrapped value so the next window still starts after it; only the
      // stored element is wrapped.
      result.add(refFeature.get(lastIndex % featureSize));
    }

    return result;
  }

  /**
   * Each row of container is a LinearLayout of cells; every cell gets the background color on its
   * circle and the text color on ring, track and label.
   */
  public static void applyCpuProgressArcTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_cpu_progress_arc");
    int textColor = colorScheme.textColor;
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);

    ViewGroup container = (LinearLayout) view.findViewById(R$id.container);
    int rowCount = container.getChildCount();
    for (int i = 0; i < rowCount; i++) {
      View rowView = container.getChildAt(i);
      ViewGroup row = (LinearLayout) rowView;
      int itemCount = row.getChildCount();
      for (int j = 0; j < itemCount; j++) {
        View item = row.getChildAt(j);
        ((ThemeCircleLayout) item.findViewById(R$id.progress_bg)).setFixedColor(colorScheme.backgroundColor);
        ((MathFanProgressView) item.findViewById(R$id.progress_ring)).setFixedColor(textColor);
        ((MathFanProgressView) item.findViewById(R$id.progress_ring)).setFixedBgColor((((int) ka0.d(76.5f, 0.0f, 255.0f)) << 24) + (textColor & 0xFFFFFF));
        ((ThemeTextView) item.findViewById(R$id.cpu_percent)).setFixedColor(textColor);
      }
    }
  }

  /**
   * Squared distance between the centers of two wt shapes; the squared form orders pairs the same
   * as true distance, so no square root is taken. Centers 3 apart in x and 4 in y give 25.
   */
  public static final float squaredDistance(
      wt fp,
      wt fp2) {
    List points1 = fp.a;
    List points2 = fp2.a;
    // Two ut shapes with different d get Float.MAX_VALUE, which is never smaller than a finite
    // distance in the comparisons of matchPoints.
    if (fp instanceof ut
        && fp2 instanceof ut
        && ((ut) fp).d != ((ut) fp2).d) {
      return Float.MAX_VALUE;
    }
    // Each center averages a[0] of the element from ag.L0 with a() of the element from ag.P0, and
    // likewise a[1] with b().
    float centerX1 = (((yk) ag.L0(points1)).a[0] + ((yk) ag.P0(points1)).a()) / 2f;
    float centerY1 = (((yk) ag.L0(points1)).a[1] + ((yk) ag.P0(points1)).b()) / 2f;
    float centerX2 = (((yk) ag.L0(points2)).a[0] + ((yk) ag.P0(points2)).a()) / 2f;
    float centerY2 = (((yk) ag.L0(points2)).a[1] + ((yk) ag.P0(points2)).b()) / 2f;
    float dx = centerX1 - centerX2;
    float dy = centerY1 - centerY2;
    return (dx * dx) + (dy * dy);
  }

  /**
   * Same layout of colors as the CPU usage widget, with a degree icon in place of the percent
   * icon.
   */
  public static void applyCpuTempTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_cpu_temp");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.unit_degree)).setFixedColor(colorScheme.textColor);
    ((ThemeRoundImage) view.findViewById(R$id.curve_bg)).setFixedColor(colorScheme.textColor);
    ((MathCurveView) view.findViewById(R$id.curve_view)).setPrimaryColor(colorScheme.textColor);
  }

  public static void applyCpuUsageTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_cpu_usage");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.unit_percent)).setFixedColor(colorScheme.textColor);
    ((ThemeRoundImage) view.findViewById(R$id.curve_bg)).setFixedColor(colorScheme.textColor);
    ((MathCurveView) view.findViewById(R$id.curve_view)).setPrimaryColor(colorScheme.textColor);
  }

  /**
   * The three views must exist in the layout, as for every apply method.
   */
  public static void applySimpleTheme(View contentView, String key) {
    ColorScheme colorScheme = buildColorScheme(key);
    ((ThemeRectRelativeLayout) contentView.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) contentView.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) contentView.findViewById(R$id.content)).setFixedColor(colorScheme.textColor);
  }

  /**
   * Merges two wj contexts. Each side is first checked through l with Boolean.FALSE and og(2).
   */
  public static final wj combineContexts(
      wj baseContext,
      wj context,
      boolean removeFirstContinuationInterceptor) {
    Object appendedContext = context;
    boolean hasControl_1st = (Boolean) baseContext.l(Boolean.FALSE, new og(2));
    boolean hasControl_2nd = (Boolean) context.l(Boolean.FALSE, new og(2));

    // When neither side reports true, the plain o combination is returned.
    if (!hasControl_1st && !hasControl_2nd) {
      return baseContext.o(context);
    }

    // Otherwise baseContext is rebuilt through l from bs.b with og(3), and context is rebuilt with
    // og(4) only if its own check was true, before the two are joined with o.
    og accumulator = new og(3);
    bs emptyContext = bs.b;
    return ((wj) baseContext.l(emptyContext, accumulator))
        .o((wj) (hasControl_2nd ? context.l(emptyContext, new og(4)) : appendedContext));
  }

  public static void applyFlipClockTheme(View contentView, String key) {
    ColorScheme colorScheme = buildColorScheme(key);
    int backgroundColor = colorScheme.backgroundColor;
    // The mask uses the background RGB at full alpha, so it stays opaque even when the background
    // color is translucent.
    int maskColor = Color.argb(255, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor));
    ((ThemeRectRelativeLayout) contentView.findViewById(R$id.clock_background)).setFixedColor(colorScheme.primaryColor);
    FlipClockView clockView = (FlipClockView) contentView.findViewById(R$id.clock_view);
    clockView.setFontColor(colorScheme.textColor);
    clockView.setMaskColor(maskColor);
    // The six digit groups are refreshed after both setters have run, so each reads the new font
    // and mask colors.
    clockView.hourFirstGroup.refreshColor();
    clockView.hourSecondGroup.refreshColor();
    clockView.minuteFirstGroup.refreshColor();
    clockView.minuteSecondGroup.refreshColor();
    clockView.secondFirstGroup.refreshColor();
    clockView.secondSecondGroup.refreshColor();
  }

  /**
   * Only direct children are searched; the first ActionMenuView wins, and null means none at that
   * level.
   */
  public static ActionMenuView findActionMenuView(Toolbar toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof ActionMenuView) {
        return (ActionMenuView) child;
      }
    }
    return null;
  }

  /**
   * Tiles and the summary get the background color; the summary icon and close icon get the text
   * color.
   */
  public static void applyHomeAppTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_home_app");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.summary)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeIcon) view.findViewById(R$id.summary_icon)).setFixedColor(colorScheme.textColor);

    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_1)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_2)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_3)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_4)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_6)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_7)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_8)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_9)).setFixedColor(colorScheme.backgroundColor);

    ((ThemeIcon) view.findViewById(R$id.entry_close_icon)).setFixedColor(colorScheme.textColor);
  }

  /**
   * Besides the tiles, every entry icon and the left and right layouts get the text color.
   */
  public static void applyHomeEntryTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_home_entry");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.summary)).setFixedColor(colorScheme.backgroundColor);

    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_1)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_2)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_3)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_4)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_6)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_7)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_8)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_9)).setFixedColor(colorScheme.backgroundColor);

    ((ThemeIcon) view.findViewById(R$id.entry_1_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.entry_2_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.entry_3_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.entry_4_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.entry_6_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.entry_7_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.entry_8_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.entry_9_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.entry_close_icon)).setFixedColor(colorScheme.textColor);

    ((ThemeRectRelativeLayout) view.findViewById(R$id.left)).setFixedColor(colorScheme.textColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.right)).setFixedColor(colorScheme.textColor);
  }

  /**
   * Returns a state set containing state_checked and never changes the argument; when it is
   * already present the same array comes back.
   */
  public static int[] withCheckedState(int[] stateSet) {
    for (int i = 0; i < stateSet.length; i++) {
      int state = stateSet[i];
      if (state == android.R.attr.state_checked) {
        return stateSet;
      }
      // A 0 marks an unused slot, so the first 0 is filled in a copy: {a, 0, 0} becomes {a,
      // checked, 0}.
      if (state == 0) {
        int[] copy = (int[]) stateSet.clone();
        copy[i] = android.R.attr.state_checked;
        return copy;
      }
    }
    // With no free slot, a copy one longer gets state_checked at the end: {a, b} becomes {a, b,
    // checked}, and an empty array becomes {checked}.
    int[] extended = Arrays.copyOf(stateSet, stateSet.length + 1);
    extended[stateSet.length] = android.R.attr.state_checked;
    return extended;
  }

  /**
   * CPU, RAM and battery each get an inner background, a ring with the faint 76.5 track, an icon
   * and a text in the same colors.
   */
  public static void applyMonitorTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_monitor");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.cpu_inner)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.ram_inner)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.bat_inner)).setFixedColor(colorScheme.backgroundColor);

    ((MathFanProgressView) view.findViewById(R$id.cpu_progress_ring)).setFixedColor(colorScheme.textColor);
    ((MathFanProgressView) view.findViewById(R$id.cpu_progress_ring)).setFixedBgColor((((int) ka0.d(76.5f, 0.0f, 255.0f)) << 24) + (colorScheme.textColor & 0xFFFFFF));
    ((ThemeIcon) view.findViewById(R$id.cpu_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeTextView) view.findViewById(R$id.cpu_content)).setFixedColor(colorScheme.textColor);

    ((MathFanProgressView) view.findViewById(R$id.ram_progress_ring)).setFixedColor(colorScheme.textColor);
    ((MathFanProgressView) view.findViewById(R$id.ram_progress_ring)).setFixedBgColor((((int) ka0.d(76.5f, 0.0f, 255.0f)) << 24) + (colorScheme.textColor & 0xFFFFFF));
    ((ThemeIcon) view.findViewById(R$id.ram_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeTextView) view.findViewById(R$id.ram_content)).setFixedColor(colorScheme.textColor);

    ((MathFanProgressView) view.findViewById(R$id.bat_progress_ring)).setFixedColor(colorScheme.textColor);
    ((MathFanProgressView) view.findViewById(R$id.bat_progress_ring)).setFixedBgColor((((int) ka0.d(76.5f, 0.0f, 255.0f)) << 24) + (colorScheme.textColor & 0xFFFFFF));
    ((ThemeIcon) view.findViewById(R$id.bat_icon)).setFixedColor(colorScheme.textColor);
    ((ThemeTextView) view.findViewById(R$id.bat_content)).setFixedColor(colorScheme.textColor);
  }

  /**
   * Returns a ColorStateList for resId, cached per resources and theme pair and checked against
   * the current configuration and theme before reuse.
   */
  public static ColorStateList getColorStateListCompat(Context context, int resId) {
    Resources resources = context.getResources();
    Resources.Theme theme = context.getTheme();
    // bm0 pairs resources and theme as the key into the WeakHashMap cm0.b, whose entries disappear
    // once no strong reference to their key remains.
    bm0 key = new bm0(resources, theme);
    ColorStateList cached;
    ColorStateList colorStateList = null;
    // Look for a cached list that still matches the configuration and theme.
    synchronized (cm0.c) {
      cached = null;
      SparseArray entries = (SparseArray) cm0.b.get(key);
      if (entries != null && entries.size() > 0) {
        am0 entry = (am0) entries.get(resId);
        if (entry != null) {
          // An entry is reused only if its stored configuration equals the current one and its
          // stored theme hash matches, with 0 for a null theme; a stale entry is removed so the
          // steps below rebuild it.
          if (entry.b.equals(resources.getConfiguration())
              && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
            cached = entry.a;
          } else {
            entries.remove(resId);
          }
        }
      }
    }
    if (cached != null) {
      return cached;
    }
    // One TypedValue per thread is reused for every lookup instead of allocating one per call.
    ThreadLocal typedValueHolder = cm0.a;
    TypedValue typedValue = (TypedValue) typedValueHolder.get();
    if (typedValue == null) {
      typedValue = new TypedValue();
      typedValueHolder.set(typedValue);
    }
    // The true argument resolves references, so the type seen is that of the final value.
    resources.getValue(resId, typedValue, true);
    int type = typedValue.type;
    // Types 28 through 31 are not parsed as XML; any other type is read through getXml and
    // inflated by hg.a, and an inflation failure is logged and leaves colorStateList null.
    if (type < 28 || type > 31) {
      XmlResourceParser parser = resources.getXml(resId);
      try {
        colorStateList = hg.a(resources, parser, theme);
      } catch (Exception e) {
        Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
      }
    }
    // Only lists inflated here are cached; otherwise the platform getColorStateList with the theme
    // produces the result, which this method does not cache.
    if (colorStateList != null) {
      synchronized (cm0.c) {
        WeakHashMap cache = cm0.b;
        SparseArray entries = (SparseArray) cache.get(key);
        if (entries == null) {
          entries = new SparseArray<>();
          cache.put(key, entries);
        }
        // The entry stores the configuration and theme it was built for, which the check above
        // compares on the next call.
        entries.append(resId, new am0(colorStateList, key.a.getConfiguration(), theme));
      }
    } else {
      colorStateList = resources.getColorStateList(resId, theme);
    }
    return colorStateList;
  }

  /**
   * Same color mapping as applyCpuUsageArcTheme, read from the RAM arc key.
   */
  public static void applyRamArcTheme(View view) {
    ColorScheme colorScheme = buildColorScheme("key_floating_ram_usage_arc");
    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colorScheme.primaryColor);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colorScheme.backgroundColor);
    ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colorScheme.textColor);
    ((ThemeIcon) view.findViewById(R$id.usage_icon)).setFixedColor(colorScheme.textColor);
    ((MathFanProgressView) view.findViewById(R$id.progress_ring)).setFixedColor(colorScheme.textColor);
    ((MathFanProgressView) view.findViewById(R$id.progress_ring)).setFixedBgColor((((int) ka0.d(76.5f, 0.0f, 255.0f)) << 24) + (colorScheme.textColor & 0xFFFFFF));
    ((ThemeRoundImage) view.findViewById(R$id.curve_bg)).setFixedColor(colorScheme.textColor);
    ((MathCurveView) view.findViewById(R$id.curve_view)).setPrimaryColor(colorScheme.textColor);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged, even a
    // checked one; the RuntimeException return type lets callers write throw rethrowUnchecked(t),
    // which never returns.
    throw (T) thrown;
  }
}
