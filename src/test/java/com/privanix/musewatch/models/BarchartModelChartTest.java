/*
 * Builds a seven-day distance chart from BarchartModel rows and checks what the BarChart draws and
 * how it answers taps. setUp turns the week into bar entries and x indices with BarchartModel's
 * helpers and configures the chart. It then measures and lays the chart out at 1080 by 720, so the
 * viewport is known before drawing. draw renders onto a RecordingCanvas, which logs each rectangle
 * with its colour and alpha and each text, so the tests can find bars by colour. tap sends a down
 * and up pair, the listener fields and RecordingMarker capture what the chart reports, and a later
 * draw shows the highlight and the marker.
 */
package com.privanix.musewatch.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.privanix.charts.charts.BarChart;
import com.privanix.charts.components.MarkerView;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.BarData;
import com.privanix.charts.data.BarDataSet;
import com.privanix.charts.data.BarEntry;
import com.privanix.charts.data.Entry;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.listener.OnChartValueSelectedListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The distance screen's chart: a week of BarchartModel goes through the builders that
 * DistanceHomeActivity uses into a bar chart set up as that screen does it; the chart draws one
 * bar per day at its x with a height in proportion to its km and labels each day, and a tap on a
 * bar highlights its entry, tells the listener and shows the marker there.
 */
@RunWith(RobolectricTestRunner.class)
public class BarchartModelChartTest {

    /**
     * Bars are found in the recording by this colour, so it must match the colour given to the
     * data set.
     */
    static final int BAR_COLOR = Color.rgb(242, 225, 76);
    static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    /**
     * Thursday's 5 km is the maximum and Tuesday's 0 km gives an empty bar, and the tests rely on
     * both.
     */
    static final float[] KM = {1.2f, 3.5f, 0f, 2.25f, 5f, 0.75f, 4f};

    /**
     * Keeps the rects and texts the chart draws.
     */
    static class RecordingCanvas extends Canvas {
        /**
         * The four lists are parallel: index i in each describes the i-th drawRect call.
         */
        final List<RectF> rects = new ArrayList<>();
        final List<Integer> rectColors = new ArrayList<>();
        final List<Integer> rectAlphas = new ArrayList<>();
        final List<String> texts = new ArrayList<>();

        RecordingCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            // The rect is copied so that later changes to the caller's RectF do not alter what was
            // recorded.
            rects.add(new RectF(rect));
            // Alpha is masked off the colour and kept apart, so a highlight drawn at alpha 150
            // still matches its opaque colour in rectsOfColor.
            rectColors.add(paint.getColor() & 0x00ffffff);
            rectAlphas.add(paint.getAlpha());
            super.drawRect(rect, paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }

        /**
         * Draw order is kept, and the tests index the bar-colour results by day.
         */
        List<RectF> rectsOfColor(int color) {
            List<RectF> found = new ArrayList<>();
            for (int i = 0; i < rects.size(); i++) {
                if (rectColors.get(i) == (color & 0x00ffffff)) found.add(rects.get(i));
            }
            return found;
        }

        List<Integer> alphasOfColor(int color) {
            List<Integer> found = new ArrayList<>();
            for (int i = 0; i < rects.size(); i++) {
                if (rectColors.get(i) == (color & 0x00ffffff)) found.add(rectAlphas.get(i));
            }
            return found;
        }
    }

    /**
     * Keeps the entry it was refreshed with and where it was drawn.
     */
    static class RecordingMarker extends MarkerView {
        Entry entry;
        /**
         * These stay NaN until the chart draws the marker, so a marker that is never drawn fails
         * the position checks.
         */
        float drawX = Float.NaN;
        float drawY = Float.NaN;

        RecordingMarker(Context context) {
            // The marker is used only to record its refresh and draw calls, so a stock platform
            // layout serves as its view.
            super(context, android.R.layout.simple_list_item_1);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            entry = e;
            super.refreshContent(e, highlight);
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            drawX = posX;
            drawY = posY;
            super.draw(canvas, posX, posY);
        }
    }

    ArrayList<BarchartModel> week;
    List<Float> xIndices;
    BarChart chart;
    RecordingMarker marker;
    Entry selected;
    Highlight selectedHighlight;
    /**
     * Counts onNothingSelected calls; JUnit builds a new instance for each test, so it starts at
     * 0.
     */
    int nothingSelected;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        week = new ArrayList<>();
        for (int i = 0; i < DAYS.length; i++) {
            // Each model gets x = i, its day label, its km and a secondary label, such as "Thu 05"
            // for i = 4.
            week.add(new BarchartModel(DAYS[i], i, KM[i], DAYS[i] + " 0" + (i + 1)));
        }
        List<BarEntry> entries = BarchartModel.getBarEntryFromBarModel(week);
        // Maps an x value back to its position in week; the axis formatter and the Thursday label
        // check both use it.
        xIndices = BarchartModel.getBarEntryIndicesFromBarModel(week);

        // as in DistanceHomeActivity.loadChartData
        BarDataSet set1 = new BarDataSet(entries, "BarDataSet");
        set1.setValueTextColor(Color.WHITE);
        set1.setDrawValues(false);
        set1.setColors(new int[]{BAR_COLOR});
        set1.setDrawIcons(false);
        // The tap test looks for the highlight set here: black rects at alpha 150.
        set1.setHighLightAlpha(150);
        set1.setHighLightColor(Color.BLACK);
        set1.setHighlightEnabled(true);
        BarData barData = new BarData(set1);
        // Half a unit wide on an x step of one unit, so each bar spans half the distance between
        // day centres.
        barData.setBarWidth(0.5f);

        chart = new BarChart(context);
        chart.setData(barData);
        chart.getLegend().setEnabled(false);
        chart.setScaleEnabled(false);
        // The draw test's check that the outer bars lie inside the content rect depends on this
        // setting.
        chart.setFitBars(true);
        chart.getDescription().setEnabled(false);
        marker = new RecordingMarker(context);
        chart.setMarkerView(marker);
        chart.getAxisLeft().setEnabled(false);
        // Both axes start at 0, so bars rise from the content bottom and their heights scale with
        // km alone.
        chart.getAxisLeft().setAxisMinimum(0);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setAxisMinimum(0);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter((value, axis) -> {
            try {
                // indexOf on a List<Float> boxes the value, so only exact x values such as 4.0
                // find a day; any other value gives -1, get throws, and the label is empty.
                return week.get(xIndices.indexOf(value)).xLabel;
            } catch (Exception ignored) {
            }
            return "";
        });
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selected = e;
                selectedHighlight = h;
            }

            @Override
            public void onNothingSelected() {
                nothingSelected++;
            }
        });

        // A fixed 1080 by 720 size gives the chart its content rect, and draw uses a bitmap of the
        // same size so the whole chart lands on it.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 720);
    }

    RecordingCanvas draw() {
        RecordingCanvas canvas = new RecordingCanvas(Bitmap.createBitmap(1080, 720, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        return canvas;
    }

    void tap(float x, float y, long downTime) {
        // Both events share downTime and the up follows 50 ms later, so the pair is a quick tap;
        // each call passes a later time so gestures stay in order.
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, y, 0);
        chart.dispatchTouchEvent(down);
        chart.dispatchTouchEvent(up);
        // Obtained events come from a shared pool and are handed back once dispatched.
        down.recycle();
        up.recycle();
    }

    @Test
    public void drawsOneBarPerDayInProportionToItsKm() {
        RecordingCanvas canvas = draw();

        List<RectF> bars = canvas.rectsOfColor(BAR_COLOR);
        // There is one bar-colour rect per day, so the zero-km Tuesday must still be drawn as a
        // rect of zero height.
        assertEquals(DAYS.length, bars.size());
        RectF content = chart.getViewPortHandler().getContentRect();
        RectF tallest = bars.get(4);
        // 5 km is the most; the axis leaves 10% above it
        assertEquals(content.bottom, tallest.bottom, 0.5f);
        assertEquals(content.height() / 1.1f, tallest.height(), 1f);
        for (int i = 0; i < DAYS.length; i++) {
            RectF bar = bars.get(i);
            assertEquals(chart.getTransformer(YAxis.AxisDependency.LEFT).xValueToPixel(i), bar.centerX(), 0.5f);
            // Every other bar scales from Thursday's: 3.5 km is 0.7 of its height and 0 km is
            // flat.
            assertEquals(tallest.height() * KM[i] / 5f, bar.height(), 0.5f);
            assertTrue(DAYS[i] + " is labelled", canvas.texts.contains(DAYS[i]));
        }
        // bars are half a day wide and the outer ones fit whole
        assertEquals((bars.get(1).centerX() - bars.get(0).centerX()) / 2f, bars.get(0).width(), 0.5f);
        assertTrue(bars.get(0).left >= content.left && bars.get(6).right <= content.right);
    }

    @Test
    public void tapHighlightsTheBarUnderItAndShowsTheMarker() {
        RectF thursday = draw().rectsOfColor(BAR_COLOR).get(4);

        // The tap lands at the centre of Thursday's bar, the tallest at 5 km.
        tap(thursday.centerX(), thursday.centerY(), 1000L);

        assertNotNull(selected);
        assertEquals(4f, selected.getX(), 0f);
        assertEquals(5f, selected.getY(), 0f);
        assertEquals(0, selectedHighlight.getDataSetIndex());
        // The selected x maps back through xIndices to the fifth model, whose secondary label is
        // "Thu 05".
        assertEquals("Thu 05", week.get(xIndices.indexOf(selected.getX())).secondaryLabel);

        RecordingCanvas canvas = draw();
        // the highlight covers the bar in the set's highlight colour at its highlight alpha
        List<RectF> highlighted = canvas.rectsOfColor(Color.BLACK);
        assertEquals(1, highlighted.size());
        // RectF equality compares all four edges, so the highlight must cover the bar exactly.
        assertEquals(thursday, highlighted.get(0));
        assertEquals(150, (int) canvas.alphasOfColor(Color.BLACK).get(0));
        assertSame(selected, marker.entry);
        assertEquals(thursday.centerX(), marker.drawX, 0.5f);
        // The marker is drawn at the top centre of the selected bar.
        assertEquals(thursday.top, marker.drawY, 0.5f);

        // bars are picked by x alone: a tap high above Tuesday's empty bar selects Tuesday
        RectF tuesday = canvas.rectsOfColor(BAR_COLOR).get(2);
        // This tap lands 5 px below the content top, far above the zero-height bar, and still
        // selects Tuesday by its x.
        tap(tuesday.centerX(), chart.getViewPortHandler().contentTop() + 5f, 3000L);
        assertEquals(2f, selected.getX(), 0f);
        assertEquals(0f, selected.getY(), 0f);

        // tapping the highlighted bar again clears the highlight
        tap(tuesday.centerX(), tuesday.bottom - 1f, 5000L);
        // The two earlier taps selected bars and left this count alone, so exactly one clear is
        // recorded.
        assertEquals(1, nothingSelected);
        assertNull(chart.getHighlighted());
    }
}
