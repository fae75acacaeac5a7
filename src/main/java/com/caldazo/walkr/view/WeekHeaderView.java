/*
 * Draws a row of weekday labels across the view's full width, with the first weekday taken from
 * the supplier held in weekBegin. The constructor sizes the paint and cell metrics and registers
 * the view with AppConfig. onToggled repaints the labels in AppConfig.textColor, and
 * onDetachedFromWindow drops this view's entry from AppConfig.listeners.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppConfig;
import unnamed.BooleanListener;
import unnamed.Callable2;
import unnamed.DateUtils;
import unnamed.DefaultWeekBegin;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

final public class WeekHeaderView extends View implements BooleanListener {
         /**
          * Supplier of the first weekday, read once per label in onDraw, so a replacement set
          * through setWeekBegin shows on the next draw; the setter itself does not call
          * invalidate.
          */
         public Callable2 weekBegin;
         public final Paint paint;
    public final float         headerHeight;
    public final float         gap;
    public final float         cellWidth;
    public final RectF         rect;

    static public final int INITIAL_STATE=0;

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellSpan=this.gap * 2.0f + this.cellWidth;
        // cellSpan is one label cell plus a gap on each side, and the leftover width is split into
        // the six spaces between seven cells. Example with cellWidth 40, gap 4 and a 360 px view:
        // cellSpan 48, spacing (360 - 336) / 6 = 4, so cell 6 starts at 52 * 6 = 312 and ends at
        // 360. A view narrower than seven cellSpans gives negative spacing and overlapping cells.
        float viewWidth=(getWidth() - 7.0f * cellSpan) / 6.0f;
        RectF rectF=this.rect;
        rectF.top=0.0f;
        rectF.bottom=this.headerHeight;
        int length=((String[]) DateUtils.weekDayNames.get()).length;
        for (int i=0; i < length; i++) {
            float left=(cellSpan + viewWidth) * i;
            rectF.left=left;
            rectF.right=left + cellSpan;
            int weekBeginValue=((Number) this.weekBegin.get()).intValue();
            // The name index wraps modulo 7 from weekBegin - 1: with a weekBegin of 2, cell 0
            // shows entry 1 and cell 6 shows entry 7 % 7 = 0. The baseline sits at 65% of the
            // header height, and the center-aligned paint centers each name on its cell's
            // midpoint.
            canvas.drawText(((String[]) DateUtils.weekDayNames.get())[((weekBeginValue + i) - 1) % 7], (cellSpan / 2.0f) + rectF.left, (0.65f * rectF.bottom) + rectF.top, this.paint);
        }
    }

    @Override // unnamed.BooleanListener
    public final void onToggled(boolean z) {
        // The flag is ignored; the shared text color is re-read and a redraw is requested.
        this.paint.setColor(AppConfig.textColor);
        invalidate();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CopyOnWriteArrayList listeners=AppConfig.listeners;
        Iterator iterator=listeners.iterator();
        while (iterator.hasNext()) {
            Reference reference=(WeakReference) iterator.next();
            // Only the first entry whose referent matches this view is removed, then the loop
            // stops; removing from a CopyOnWriteArrayList mid-iteration is allowed because the
            // iterator walks a snapshot.
            if (StringUtils.areEqual(reference.get(), this)) {
                listeners.remove(reference);
                break;
            }
        }
    }

                 public WeekHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.weekBegin = new DefaultWeekBegin(6);
        this.rect = new RectF();
        AppConfig.register(this);
        Paint paint3=new Paint(1);
        paint3.setTypeface(AppConfig.loadTypeface("fonts/marvel.ttf"));
        Resources system=Resources.getSystem();
        // Paint flag 1 turns on anti-aliasing, and TypedValue unit 1 is density-independent
        // pixels, so the text is 12 dp.
        paint3.setTextSize(TypedValue.applyDimension(1, 12.0f, system.getDisplayMetrics()));
        paint3.setTextAlign(Paint.Align.CENTER);
        paint3.setColor(AppConfig.textColor);
        this.paint=paint3;
        Resources system2=Resources.getSystem();
        this.cellWidth=TypedValue.applyDimension(1, 40.0f, system2.getDisplayMetrics());
        this.gap=ViewUtils2.applyDimension(1, 4.0f);
        this.headerHeight=ViewUtils2.applyDimension(1, 16.0f);
    }



    public final Callable2 getWeekBegin() {
        return this.weekBegin;
    }

    public final void setWeekBegin(Callable2 callable2) {
        this.weekBegin=callable2;
    }

           public WeekHeaderView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

           public WeekHeaderView(Context context) { this(context, null); }
           }
