/*
 * Draws a month picker on a seven-column grid: a header with two left-arrow buttons, a title box
 * three columns wide and two right-arrow buttons; a row of weekday names; five or six rows of day
 * cells; and a bottom bar with an optional hour box plus negative and positive buttons. onDraw
 * reads the labels, offsets and selection held in fields and writes each drawn day's bounds back
 * into the matching RectF list. loadDayData runs a CalendarDaysLoader on the IO dispatcher. Colors
 * come from AppConfig through updateColors, which runs at construction and on every onToggled
 * call.
 */
package com.caldazo.walkr.view.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppConfig;
import unnamed.BooleanListener;
import unnamed.CalendarDaysLoader;
import unnamed.DatePickerListener;
import unnamed.DateUtils;
import unnamed.DayTouchListener;
import unnamed.HmListener;
import unnamed.ViewUtils2;

final public class CalendarDayView extends View implements BooleanListener {
    public final    Paint          backgroundPaint;
    public final    Paint          selectedPaint;
    public final    Paint          textPaint;
    public final    Paint          selectedTextPaint;
    public final    Paint          weekdayPaint;
    public final    Paint          iconPaint;
    public final    float          buttonHeight;
    public final    float          gap;
    public final    float          cornerRadius;
    public final    float          weekdayMargin;
    public final    float          weekdayHeight;
    public final    float          weekdayCornerRadius;
    public final    float          iconSize;
    public final    Bitmap         leftIcon;
    public final    Bitmap         rightIcon;
                     /**
                      * A 1-based start for the weekday name index: a value of 1 puts entry 0 of
                      * DateUtils.weekDayNames in the first column.
                      */
                     public int             weekBegin;
                     public boolean         showHour;
                     /**
                      * When true, the whole row holding selectedDay is highlighted and days from
                      * the neighbouring months are labelled; when false only selectedDay's own
                      * cell is highlighted and the hour box may be shown.
                      */
                     public boolean         weekSelect;
                     public String          negativeText;
                     public String          positiveText;
                             public DatePickerListener listener;
                     public HmListener      hmListener;
                     public Date            date;
    public final    RectF          dayCellRect;
    public final    RectF          weekdayRect;
    public final    RectF          leftYearRect;
    public final    RectF          rightYearRect;
    public final    RectF          leftMonthRect;
    public final    RectF          rightMonthRect;
    public final    RectF          titleRect;
    public final    RectF          hourRect;
    public final    RectF          negativeRect;
    public final    RectF          positiveRect;
    public final    RectF          iconRect;
                     /**
                      * Labels for the leading cells before day 1. onDraw indexes this list by cell
                      * position, so in week-select mode it must hold at least firstDayOffset
                      * entries.
                      */
                     public ArrayList<String>   prevMonthLabels;
                     public ArrayList<String>   currentMonthLabels;
                     /**
                      * One RectF per day of the current month, overwritten with that day's cell
                      * bounds on every draw; it must hold daysInMonth entries.
                      */
                     public ArrayList<RectF>    currentMonthRects;
                     public ArrayList<RectF>    prevMonthRects;
                     /**
                      * Trailing-cell rects, indexed from 0 at the cell right after the last day;
                      * in week-select mode it needs rows * 7 - firstDayOffset - daysInMonth
                      * entries.
                      */
                     public ArrayList<RectF>    nextMonthRects;
    public          String         title;
    public          String         hourText;
                     /**
                      * The count of cells before day 1 in the first row, which is also the cell
                      * index of day 1.
                      */
                     public int            firstDayOffset;
                     public int            daysInMonth;
                     /**
                      * The 1-based day of the month to highlight.
                      */
                     public int            selectedDay;

    static public final int INITIAL_STATE=0;

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn, not even the header or the buttons, until the current month's labels
        // have been filled in.
        if (this.currentMonthLabels.isEmpty()) {
            return;
        }
        // Seven columns share the width left after six gaps: a 352 px view with an 8 px gap gives
        // columns of (352 - 48) / 7, about 43.4 px.
        float viewWidth=(getWidth() - 6.0f * this.gap) / 7.0f;
        RectF rectF=this.leftYearRect;
        rectF.left=0.0f;
        rectF.top=0.0f;
        rectF.right=viewWidth;
        float height2=this.buttonHeight;
        rectF.bottom=height2;
        float width=this.cornerRadius;
        canvas.drawRoundRect(rectF, width, width, this.backgroundPaint);
        RectF rectF2=this.iconRect;
        float f3=this.iconSize;
        // iconRect is reused for all four arrow icons; each time it is centered in its button by
        // offsetting half of the leftover width and height.
        rectF2.left=(((rectF.width() - f3) / 2.0f) + rectF.left);
        rectF2.right=rectF2.left + f3;
        rectF2.top=(((rectF.height() - f3) / 2.0f) + rectF.top);
        rectF2.bottom=rectF2.top + f3;
        canvas.drawBitmap(this.leftIcon, null, rectF2, this.iconPaint);
        float left=rectF.right + this.gap;
        RectF rectF3=this.leftMonthRect;
        rectF3.left=left;
        rectF3.top=0.0f;
        rectF3.right=left + viewWidth;
        rectF3.bottom=height2;
        canvas.drawRoundRect(rectF3, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        rectF2.left=(((rectF3.width() - this.iconSize) / 2.0f) + rectF3.left);
        rectF2.right=rectF2.left + this.iconSize;
        rectF2.top=(((rectF3.height() - this.iconSize) / 2.0f) + rectF3.top);
        rectF2.bottom=rectF2.top + this.iconSize;
        canvas.drawBitmap(this.leftIcon, null, rectF2, this.iconPaint);
        float f5=rectF3.right + this.gap;
        RectF rectF4=this.titleRect;
        rectF4.left=f5;
        rectF4.top=0.0f;
        float f8=viewWidth * 3.0f;
        // The title spans three columns plus the two gaps between them, so the five header boxes
        // together cover exactly seven columns and six gaps.
        rectF4.right=(this.gap * 2.0f) + (f5 + f8);
        rectF4.bottom=height2;
        float f6=this.cornerRadius;
        canvas.drawRoundRect(rectF4, f6, f6, this.backgroundPaint);
        // The text baseline sits 60% of the way down a button, and this offset is reused for every
        // later button and day cell.
        float textOffset=0.6f * height2;
        canvas.drawText(this.title, (rectF4.width() / 2.0f) + rectF4.left, textOffset + rectF4.top, this.textPaint);
        float left1=rectF4.right + this.gap;
        RectF rectF5=this.rightMonthRect;
        rectF5.left=left1;
        rectF5.top=0.0f;
        rectF5.right=left1 + viewWidth;
        rectF5.bottom=height2;
        float width2=this.cornerRadius;
        canvas.drawRoundRect(rectF5, width2, width2, this.backgroundPaint);
        rectF2.left=(((rectF5.width() - this.iconSize) / 2.0f) + rectF5.left);
        rectF2.right=rectF2.left + this.iconSize;
        rectF2.top=(((rectF5.height() - this.iconSize) / 2.0f) + rectF5.top);
        rectF2.bottom=rectF2.top + this.iconSize;
        canvas.drawBitmap(this.rightIcon, null, rectF2, this.iconPaint);
        float left2=rectF5.right + this.gap;
        RectF rectF6=this.rightYearRect;
        rectF6.left=left2;
        rectF6.top=0.0f;
        rectF6.right=left2 + viewWidth;
        rectF6.bottom=height2;
        float width3=this.cornerRadius;
        canvas.drawRoundRect(rectF6, width3, width3, this.backgroundPaint);
        rectF2.left=(((rectF6.width() - this.iconSize) / 2.0f) + rectF6.left);
        rectF2.right=rectF2.left + this.iconSize;
        rectF2.top=(((rectF6.height() - this.iconSize) / 2.0f) + rectF6.top);
        rectF2.bottom=rectF2.top + this.iconSize;
        canvas.drawBitmap(this.rightIcon, null, rectF2, this.iconPaint);
        // The weekday row sits weekdayMargin below the header and has its own height and corner
        // radius.
        float top3=this.titleRect.bottom + this.weekdayMargin;
        RectF rectF7=this.weekdayRect;
        rectF7.top=top3;
        rectF7.bottom=top3 + this.weekdayHeight;
        int length=((String[]) DateUtils.weekDayNames.get()).length;
        for (int i=0; i < length; i++) {
            float left3=i * (viewWidth + this.gap);
            rectF7.left=left3;
            rectF7.right=left3 + viewWidth;
            float f7=this.weekdayCornerRadius;
            canvas.drawRoundRect(rectF7, f7, f7, this.backgroundPaint);
            // With the default weekBegin of 1, column i shows entry i; with a weekBegin of 3,
            // column 5 shows entry 7 % 7 = 0.
            canvas.drawText(((String[]) DateUtils.weekDayNames.get())[((this.weekBegin + i) - 1) % 7], (viewWidth / 2.0f) + rectF7.left, (0.65f * this.weekdayHeight) + rectF7.top, this.weekdayPaint);
        }
        // six rows are needed when the month spills past the fifth week
        int rows;
        // Example: an offset of 5 with 31 days needs 36 cells, more than the 35 in five rows, so
        // rows becomes 6; an offset of 2 with 30 days fits in 32 cells.
        if (this.firstDayOffset + this.daysInMonth > 35) {
            rows=6;
        } else {
            rows=5;
        }
        if (this.weekSelect) {
            Paint paint= this.selectedPaint;
            Paint paint2= this.selectedTextPaint;
            RectF rectF8= this.dayCellRect;
            int i5=0;
            while (i5 < rows) {
                // The first day row sits one gap below the weekday row, and each following row is
                // buttonHeight + gap lower.
                rectF8.top=((this.buttonHeight + this.gap) * i5) + this.weekdayRect.bottom + this.gap;
                rectF8.bottom=rectF8.top + this.buttonHeight;
                // The selected row is the one that holds selectedDay's cell index: selectedDay 10
                // with an offset of 3 gives (9 + 3) / 7 = 1, the second row.
                boolean selectedRow=((this.selectedDay - 1) + this.firstDayOffset) / 7 == i5;
                for (int i6=0; i6 < 7; i6++) {
                    int i7=(i5 * 7) + i6;
                    rectF8.left=(viewWidth + this.gap) * i6;
                    rectF8.right=rectF8.left + viewWidth;
                    if (selectedRow) {
                        float f8b=this.cornerRadius;
                        canvas.drawRoundRect(rectF8, f8b, f8b, paint);
                    } else {
                        float f9=this.cornerRadius;
                        canvas.drawRoundRect(rectF8, f9, f9, this.backgroundPaint);
                    }
                    // The cell index picks the source: below firstDayOffset it is a previous-month
                    // cell, then come the current month's days, then the next month's. Each branch
                    // copies the cell bounds into its own list entry.
                    if (i7 < this.firstDayOffset) {
                        RectF rectF9= this.prevMonthRects.get(i7);
                        rectF9.left=rectF8.left;
                        rectF9.right=rectF8.right;
                        rectF9.top=rectF8.top;
                        rectF9.bottom=rectF8.bottom;
                        if (selectedRow) {
                            canvas.drawText(this.prevMonthLabels.get(i7), rectF8.left + (viewWidth / 2.0f), rectF8.top + textOffset, paint2);
                        } else {
                            canvas.drawText(this.prevMonthLabels.get(i7), rectF8.left + (viewWidth / 2.0f), rectF8.top + textOffset, this.textPaint);
                        }
                    } else if (i7 < this.firstDayOffset + this.daysInMonth) {
                        RectF rectF10= this.currentMonthRects.get(i7 - this.firstDayOffset);
                        rectF10.left=rectF8.left;
                        rectF10.right=rectF8.right;
                        rectF10.top=rectF8.top;
                        rectF10.bottom=rectF8.bottom;
                        if (selectedRow) {
                            canvas.drawText(this.currentMonthLabels.get(i7 - this.firstDayOffset), rectF8.left + (viewWidth / 2.0f), rectF8.top + textOffset, paint2);
                        } else {
                            canvas.drawText(this.currentMonthLabels.get(i7 - this.firstDayOffset), rectF8.left + (viewWidth / 2.0f), rectF8.top + textOffset, this.textPaint);
                        }
                    } else {
                        RectF rectF11= this.nextMonthRects.get((i7 - this.firstDayOffset) - this.daysInMonth);
                        rectF11.left=rectF8.left;
                        rectF11.right=rectF8.right;
                        rectF11.top=rectF8.top;
                        rectF11.bottom=rectF8.bottom;
                        // Next-month days are numbered from 1: the first cell after the last day
                        // of the month gets the label 1.
                        int i8=((i7 - this.firstDayOffset) - this.daysInMonth) + 1;
                        if (selectedRow) {
                            canvas.drawText(String.valueOf(i8), rectF8.left + (viewWidth / 2.0f), rectF8.top + textOffset, paint2);
                        } else {
                            canvas.drawText(String.valueOf(i8), rectF8.left + (viewWidth / 2.0f), rectF8.top + textOffset, this.textPaint);
                        }
                    }
                }
                i5++;
            }
        } else {
            RectF rectF12= this.dayCellRect;
            int i9=0;
            while (i9 < rows) {
                rectF12.top=((this.buttonHeight + this.gap) * i9) + this.weekdayRect.bottom + this.gap;
                rectF12.bottom=rectF12.top + this.buttonHeight;
                for (int i10=0; i10 < 7; i10++) {
                    int i11=(i9 * 7) + i10;
                    // The day number this cell would hold. It is 0 or negative before day 1 and
                    // above daysInMonth after the last day, so a selectedDay between 1 and
                    // daysInMonth can only match a cell inside the month.
                    int i12=i11 - this.firstDayOffset + 1;
                    rectF12.left=(viewWidth + this.gap) * i10;
                    rectF12.right=rectF12.left + viewWidth;
                    if (this.selectedDay == i12) {
                        float f10=this.cornerRadius;
                        canvas.drawRoundRect(rectF12, f10, f10, this.selectedPaint);
                    } else {
                        float f11=this.cornerRadius;
                        canvas.drawRoundRect(rectF12, f11, f11, this.backgroundPaint);
                    }
                    // Outside the month only the empty rounded background is drawn in this mode,
                    // and the previous- and next-month rect lists are left unchanged.
                    if (i11 >= this.firstDayOffset && i11 < this.daysInMonth + this.firstDayOffset) {
                        RectF rectF13= this.currentMonthRects.get(i11 - this.firstDayOffset);
                        rectF13.left=rectF12.left;
                        rectF13.right=rectF12.right;
                        rectF13.top=rectF12.top;
                        rectF13.bottom=rectF12.bottom;
                        if (this.selectedDay == i12) {
                            canvas.drawText(this.currentMonthLabels.get(i11 - this.firstDayOffset), rectF12.left + (viewWidth / 2.0f), rectF12.top + textOffset, this.selectedTextPaint);
                        } else {
                            canvas.drawText(this.currentMonthLabels.get(i11 - this.firstDayOffset), rectF12.left + (viewWidth / 2.0f), rectF12.top + textOffset, this.textPaint);
                        }
                    }
                }
                i9++;
            }
        }
        // The hour box covers the first two columns of the bottom bar and is never drawn in
        // week-select mode.
        if (this.showHour && !this.weekSelect) {
            RectF rectF14= this.hourRect;
            rectF14.left=0.0f;
            rectF14.top=getHeight() - height2;
            rectF14.right=(viewWidth * 2.0f) + this.gap;
            rectF14.bottom=getHeight();
            float f13=this.cornerRadius;
            canvas.drawRoundRect(rectF14, f13, f13, this.backgroundPaint);
            String str=this.hourText;
            canvas.drawText(str, (rectF14.width() / 2.0f) + rectF14.left, textOffset + rectF14.top, this.textPaint);
        }
        // f8 is three column widths, so the negative button starts at the left edge of column 3
        // (three columns plus three gaps) and spans columns 3 and 4. Column 2 of the bottom bar
        // stays empty.
        float height3=(this.gap * 3.0f) + f8;
        RectF rectF15=this.negativeRect;
        rectF15.left=height3;
        rectF15.top=getHeight() - height2;
        float f18=2.0f * viewWidth;
        float f14=rectF15.left + f18 + this.gap;
        rectF15.right=f14;
        rectF15.bottom=getHeight();
        float width4=this.cornerRadius;
        canvas.drawRoundRect(rectF15, width4, width4, this.backgroundPaint);
        String str2=this.negativeText;
        canvas.drawText(str2, (rectF15.width() / 2.0f) + rectF15.left, textOffset + rectF15.top, this.textPaint);
        // The positive button runs to the right edge and spans columns 5 and 6, since the width
        // minus two columns and one gap equals five columns plus five gaps. It uses the selected
        // colors.
        float width5=(getWidth() - f18) - this.gap;
        RectF rectF16=this.positiveRect;
        rectF16.left=width5;
        rectF16.top=getHeight() - height2;
        rectF16.right=getWidth();
        rectF16.bottom=getHeight();
        float width6=this.cornerRadius;
        canvas.drawRoundRect(rectF16, width6, width6, this.selectedPaint);
        String str3=this.positiveText;
        canvas.drawText(str3, (rectF16.width() / 2.0f) + rectF16.left, textOffset + rectF16.top, this.selectedTextPaint);
    }

    @Override // unnamed.BooleanListener
    public final void onToggled(boolean z) {
        updateColors();
        invalidate();
    }

    /**
     * Copies the current theme colors from AppConfig into every paint. The icon filter multiplies
     * each icon pixel by textColor and adds nothing, so a white pixel comes out in the text color.
     */
    public final void updateColors() {
        this.selectedPaint.setColor(AppConfig.selectedColor);
        this.backgroundPaint.setColor(AppConfig.backgroundColor);
        this.textPaint.setColor(AppConfig.textColor);
        this.weekdayPaint.setColor(AppConfig.textColor);
        this.selectedTextPaint.setColor(AppConfig.selectedTextColor);
        this.iconPaint.setColorFilter(new LightingColorFilter(AppConfig.textColor, 0));
    }

    /**
     * This passes a CalendarDaysLoader for date and this view, together with completion, to
     * withContext on Dispatchers.IO. It returns that result unchanged.
     */
    public final Object loadDayData(Date date, Continuation<? super Unit> completion) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CalendarDaysLoader e = new CalendarDaysLoader(date, this, null);
        // The lambda hands withContext's scope and continuation to the loader's own invoke.
        return BuildersKt.withContext(dispatcher, (scope, continuation) -> e.invoke(scope, continuation), completion);
    }

    public final HmListener getHmListener() {
        return this.hmListener;
    }

    public final DatePickerListener getListener() {
        return this.listener;
    }

                     /**
                      * These setters only assign the value; none of them calls invalidate, so the
                      * change shows only after some other call triggers a redraw.
                      */
                     public final void setListener(DatePickerListener dateListener) {
        this.listener=dateListener;
    }

    public final int getWeekBegin() {
        return this.weekBegin;
    }

                     public final void setWeekBegin(int i) {
        this.weekBegin=i;
    }

                     public final void setWeekSelect(boolean z) {
        this.weekSelect=z;
    }

    public final boolean getShowHour() {
        return this.showHour;
    }

                     public final void setShowHour(boolean z) {
        this.showHour=z;
    }

    public final String getNegativeText() {
        return this.negativeText;
    }

                     public final void setNegativeText(String str) {
        this.negativeText=str;
    }

    public final String getPositiveText() {
        return this.positiveText;
    }

                     public final void setPositiveText(String str) {
        this.positiveText=str;
    }

                     public final void setHmListener(HmListener h) {
        this.hmListener=h;
    }

                 public CalendarDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults: the first column shows weekday entry 0 and the hour box is visible. The
        // strings start empty, so onDraw never passes null to drawText before any data arrives.
        this.weekBegin=1;
        this.showHour=true;
        this.negativeText="";
        this.positiveText="";
        this.date=new Date();
        this.dayCellRect= new RectF();
        this.weekdayRect= new RectF();
        this.leftYearRect= new RectF();
        this.rightYearRect= new RectF();
        this.leftMonthRect= new RectF();
        this.rightMonthRect= new RectF();
        this.titleRect= new RectF();
        this.hourRect= new RectF();
        this.negativeRect= new RectF();
        this.positiveRect= new RectF();
        this.iconRect= new RectF();
        this.prevMonthLabels= new ArrayList<>();
        this.currentMonthLabels= new ArrayList<>();
        this.currentMonthRects= new ArrayList<>();
        this.prevMonthRects= new ArrayList<>();
        this.nextMonthRects= new ArrayList<>();
        this.title="";
        this.hourText="";
        AppConfig.register(this);
        // Paint flag 1 turns on anti-aliasing, and the text paints are center-aligned, so the x
        // value passed to drawText is a cell midpoint. TypedValue unit 1 is density-independent
        // pixels: 12 for day and button text, 10 for weekday names.
        this.backgroundPaint=new Paint(1);
        this.selectedPaint=new Paint(1);
        this.textPaint=new Paint(1);
        this.textPaint.setTypeface(AppConfig.loadTypeface("fonts/marvel.ttf"));
        Paint paint7=this.textPaint;
        Resources system=Resources.getSystem();
        paint7.setTextSize(TypedValue.applyDimension(1, 12.0f, system.getDisplayMetrics()));
        paint7.setTextAlign(Paint.Align.CENTER);
        this.selectedTextPaint=new Paint(1);
        this.selectedTextPaint.setTypeface(AppConfig.loadTypeface("fonts/marvel.ttf"));
        Paint paint8=this.selectedTextPaint;
        Resources system2=Resources.getSystem();
        paint8.setTextSize(TypedValue.applyDimension(1, 12.0f, system2.getDisplayMetrics()));
        paint8.setTextAlign(Paint.Align.CENTER);
        this.weekdayPaint=new Paint(1);
        this.weekdayPaint.setTypeface(AppConfig.loadTypeface("fonts/marvel.ttf"));
        Paint paint9=this.weekdayPaint;
        Resources system3=Resources.getSystem();
        paint9.setTextSize(TypedValue.applyDimension(1, 10.0f, system3.getDisplayMetrics()));
        paint9.setTextAlign(Paint.Align.CENTER);
        this.iconPaint=new Paint(1);
        this.buttonHeight=ViewUtils2.applyDimension(1, 32.0f);
        this.gap=ViewUtils2.applyDimension(1, 8.0f);
        this.cornerRadius=ViewUtils2.applyDimension(1, 10.0f);
        this.weekdayMargin=ViewUtils2.applyDimension(1, 10.0f);
        this.weekdayHeight=ViewUtils2.applyDimension(1, 24.0f);
        this.weekdayCornerRadius=ViewUtils2.applyDimension(1, 8.0f);
        this.iconSize=ViewUtils2.applyDimension(1, 14.0f);
        // The button captions come from string resources and replace the empty defaults assigned
        // above.
        String string=context.getString(R$string.cancel);
        this.negativeText=string;
        String string2=context.getString(R$string.confirm);
        this.positiveText=string2;
        Bitmap decodeResource=BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_left);
        this.leftIcon=decodeResource;
        Bitmap decodeResource2=BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_right);
        this.rightIcon=decodeResource2;
        // This call must come after all six paints are created, because it sets a color or filter
        // on each of them.
        updateColors();
        Ref.ObjectRef<RectF> touchState = new Ref.ObjectRef<>();
        touchState.element=new RectF();
        setOnTouchListener(new DayTouchListener(touchState, this, context));
    }



           public CalendarDayView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

           public CalendarDayView(Context context) { this(context, null); }
           }
