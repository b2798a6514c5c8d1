/*
 * Draws a circular chart as a custom View: three concentric rings, a centre square with lines
 * running out from it, twelve 30-degree slots with text labels, and short planet codes placed
 * inside each slot. setSuriyaDate builds two Suriya objects, "rise" and "current", and sorts a
 * PlanetItem for the Luckana and for Chakras 1 to 12 into the twelve ZodiacSlot entries of
 * riseSlots or currentSlots, using each one's getZodiac() value as the index. onDraw reads those
 * slots and draws rise planets inside the inner ring. When renderMode is
 * ASTROLOGY_RENDER_MODE_CURRENT it also draws current planets outside the outer ring. onMeasure
 * must run before a useful draw, because it sets size and radius; until then radius is 0 and size
 * is 0.
 */
package com.melnevex.garvato.flow.astrology.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import co.garvato.astrology.AnnotationPlanet;
import co.garvato.astrology.Chakra;
import co.garvato.astrology.Suriya;

import com.melnevex.garvato.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import unnamed.UtilityFunctionsKt;
import unnamed.PlanetItem;
import unnamed.ZodiacSlot;

public class AstrologyView extends View {

    /**
     * Chooses which string-array resource onDraw uses for the twelve slot labels.
     */
    public enum AstrologySignType {
        ZODIAC,
        WORLD,
        ELEMENT
    };

    public Suriya riseSuriya;
    public Suriya currentSuriya;

    /**
     * Passed to both Suriya constructors; read from styled attribute index 1 and replaced by
     * setSuriyaDate.
     */
    public int suriyaIndex = 0;
    public AstrologySignType signType = AstrologySignType.ZODIAC;
    /**
     * When true, rise planet codes whose id equals riseSuriya.getTanuses() get a trailing "*".
     */
    public boolean tanusesEnabled = false;

    public Paint paint;
    public final int strokeWidth = 8;
    /**
     * Subtracted from the smaller view side in onMeasure before halving, so it takes 175 px off
     * the radius.
     */
    public final int margin = 350;
    public int size;
    public int radius = 0;
    /**
     * Distance in px between the radius circle and the outermost ring; slot labels are drawn in
     * this band.
     */
    public final int outerRingGap = 100;
    /**
     * Reused on every draw to hold the centre square; its corners anchor all the radiating lines.
     */
    public final RectF centerBox = new RectF();

    /**
     * Indexed by zodiac value 0..11; each slot's planets list is filled by setSuriyaDate and read
     * in onDraw.
     */
    public final ZodiacSlot[] riseSlots = new ZodiacSlot[12];
    public final ZodiacSlot[] currentSlots = new ZodiacSlot[12];

    public int outerRingColor = Color.BLACK;
    public int innerRingColor = Color.GRAY;
    public int planetColor = Color.BLACK;
    public int highlightColor = Color.BLACK;
    public int signColor = Color.BLACK;
    public int tanusesColor = Color.BLACK;
    public int textSize = 32;

    /**
     * Only the value 1 switches on the current-planet layer; any other value draws the rise layer
     * only.
     */
    public static final int ASTROLOGY_RENDER_MODE_RISED = 0;
    public static final int ASTROLOGY_RENDER_MODE_CURRENT = 1;
    public int renderMode = ASTROLOGY_RENDER_MODE_RISED;

    public AstrologyView(Context context) {
        super(context);
        setup(null);
    }

    public AstrologyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public AstrologyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(attrs);
    }

    /**
     * Shared by all three constructors; with null attrs the styled-attribute defaults below stay
     * in effect.
     */
    private void setup(AttributeSet attrs) {

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.AstrologyView);

        // Values are read by raw index into the AstrologyView styleable, so these numbers must
        // follow that array's declared order.
        textSize = a.getInt(0, textSize);
        planetColor = a.getInt(7, planetColor);
        highlightColor = a.getInt(4, highlightColor);
        signColor = a.getInt(6, signColor);

        tanusesColor = a.getInt(5, tanusesColor);
        outerRingColor = a.getInt(2, outerRingColor);
        innerRingColor = a.getInt(3, innerRingColor);

        suriyaIndex = a.getInt(1, 0);
        // The TypedArray is released only after every value has been read; reading it after
        // recycle is not allowed.
        a.recycle();
        // Until setSuriyaDate is called, both charts use the current time and a fixed
        // latitude/longitude pair; their slots stay empty, but onDraw still reads degrees from
        // riseSuriya.
        riseSuriya = new Suriya(suriyaIndex, Calendar.getInstance(TimeZone.getDefault()), 13.752555, 100.494066);
        currentSuriya = new Suriya(suriyaIndex, Calendar.getInstance(TimeZone.getDefault()), 13.752555, 100.494066);
        // Every slot is created up front so setSuriyaDate and onDraw can index 0..11 without null
        // checks.
        for (int i = 0; i < 12; i++) {
            ZodiacSlot rSlot = new ZodiacSlot(this, i);
            riseSlots[i] = rSlot;

            ZodiacSlot cSlot = new ZodiacSlot(this, i);
            currentSlots[i] = cSlot;
        }

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public Suriya getRiseSuriya() {
        return riseSuriya;
    }

    public Suriya getCurrentSuriya() {
        return currentSuriya;
    }

    public AstrologySignType getSignType() {
        return signType;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public boolean isTanusesEnabled() {
        return tanusesEnabled;
    }

    public void setSignType(AstrologySignType signType) {
        this.signType = signType;
        invalidate();
    }

    /**
     * Rebuilds both charts from the given times and coordinates, re-sorts planets into slots, then
     * requests a redraw.
     */
    public void setSuriyaDate(int suriyaIndex, Calendar cRiseTime, double cRiseLat, double cRiseLong,
                              Calendar cCurrentTime, double cCurrentLat, double cCurrentLong) {
        // Clearing first keeps repeated calls from piling up planets from earlier dates.
        for (int i = 0; i < riseSlots.length; i++) {
            riseSlots[i].planets.clear();
        }

        for (int i = 0; i < currentSlots.length; i++) {
            currentSlots[i].planets.clear();
        }

        this.suriyaIndex = suriyaIndex;
        riseSuriya = new Suriya(suriyaIndex, cRiseTime, cRiseLat, cRiseLong);
        // this.suriyaIndex was assigned just above, so both Suriya objects get the same index.
        currentSuriya = new Suriya(this.suriyaIndex, cCurrentTime, cCurrentLat, cCurrentLong);

        // The Luckana is stored with planet id 0; onDraw draws id 0 in highlightColor when its
        // rise slot holds four or more planets.
        riseSlots[riseSuriya.getLuckana().getZodiac()].planets.add(new PlanetItem(this, 0, riseSuriya.getLuckana()));
        currentSlots[currentSuriya.getLuckana().getZodiac()].planets.add(new PlanetItem(this, 0, currentSuriya.getLuckana()));
        // Chakras 1 to 12 become planet ids 1 to 12. Any chakra whose zodiac falls outside 0..11
        // is skipped rather than stored.
        for (int i = 0; i < 12; i++) {
            Chakra riseC = riseSuriya.getChakra(i + 1);
            int riseZ = riseC.getZodiac();
            if (riseZ >= 0 && riseZ < 12) riseSlots[riseZ].planets.add(new PlanetItem(this, i + 1, riseC));
            Chakra currentC = currentSuriya.getChakra(i + 1);
            int currentZ = currentC.getZodiac();
            if (currentZ >= 0 && currentZ < 12) currentSlots[currentZ].planets.add(new PlanetItem(this, i + 1, currentC));
        }
        invalidate();

    }

    public void setRenderMode(int mode) {
        renderMode = mode;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);

        // All geometry is centred on the view centre, not on the square of side size used by
        // onMeasure.
        int xc = getWidth() / 2;
        int yc = getHeight() / 2;
        // Draw the rings
        paint.setColor(outerRingColor);
        paint.setStrokeWidth(strokeWidth);
        // Outermost ring; onMeasure radius 325 with gap 100 gives 425 px.
        canvas.drawCircle(xc, yc, radius + outerRingGap, paint);

        paint.setColor(outerRingColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(xc, yc, radius, paint);

        paint.setColor(innerRingColor);
        paint.setStrokeWidth(strokeWidth);
        // Inner ring, 20 px inside the radius circle; the radiating lines stop on this circle.
        canvas.drawCircle(xc, yc, radius - 20, paint);

        //--- Draw Rectangle
        int rectLength = (int) (size * 0.2);
        // The square's side is 20% of size, e.g. size 1000 gives 200, so its edges sit 100 px from
        // the centre.
        float sqX = xc - rectLength / 2f;
        float sqY = yc - rectLength / 2f;
        centerBox.set(sqX, sqY, sqX + rectLength, sqY + rectLength);
        canvas.drawRect(centerBox, paint);

        //---- Draw Rectangle line
        int innerCircleRadius = radius - 20;
        // A line offset rectLength/2 from the centre meets the inner circle at sqrt(r² − (s/2)²);
        // subtracting s/2 gives the length from the square's edge. With r 305 and s 200 this is
        // sqrt(93025 − 10000) − 100 ≈ 188.1.
        float lineLength = (float) Math.sqrt(Math.pow(innerCircleRadius, 2) - Math.pow(rectLength / 2f, 2)) - rectLength / 2f;
        //-- Down line
        canvas.drawLine(centerBox.left, centerBox.bottom, centerBox.left, centerBox.bottom + lineLength, paint);
        canvas.drawLine(centerBox.right, centerBox.bottom, centerBox.right, centerBox.bottom + lineLength, paint);

        //-- Up line
        canvas.drawLine(centerBox.left, centerBox.top, centerBox.left, centerBox.top - lineLength, paint);
        canvas.drawLine(centerBox.right, centerBox.top, centerBox.right, centerBox.top - lineLength, paint);

        //-- Left line
        canvas.drawLine(centerBox.left, centerBox.top, centerBox.left - lineLength, centerBox.top, paint);
        canvas.drawLine(centerBox.left, centerBox.bottom, centerBox.left - lineLength, centerBox.bottom, paint);

        //-- Right line
        canvas.drawLine(centerBox.right, centerBox.top, centerBox.right + lineLength, centerBox.top, paint);
        canvas.drawLine(centerBox.right, centerBox.bottom, centerBox.right + lineLength, centerBox.bottom, paint);

        //-- Cross line
        float notchOffset = centerBox.left - xc;
        // notchOffset is −s/2, so crossLength = r/√2 − s/2 per axis, which takes a 45-degree line
        // from a corner onto the inner circle: 215.7 − 100 ≈ 115.7 for r 305.
        float crossLength = (float) Math.sqrt(Math.pow(innerCircleRadius, 2) / 2f) + notchOffset;
        //-- top-left
        canvas.drawLine(centerBox.left, centerBox.top, centerBox.left - crossLength, centerBox.top - crossLength, paint);
        //-- top-right
        canvas.drawLine(centerBox.right, centerBox.top, centerBox.right + crossLength, centerBox.top - crossLength, paint);
        //-- bottom-left
        canvas.drawLine(centerBox.left, centerBox.bottom, centerBox.left - crossLength, centerBox.bottom + crossLength, paint);
        //-- bottom-right
        canvas.drawLine(centerBox.right, centerBox.bottom, centerBox.right + crossLength, centerBox.bottom + crossLength, paint);

        //---- Draw notches
        int notchLength = 20;
        // Per-axis size of a 20 px diagonal step, about 14.14; it leaves a gap between each line's
        // first and second segment.
        float notchLineLength = (float) Math.sqrt(Math.pow(notchLength, 2) / 2f);
        // Per-axis length of the diagonal outer segments, radius/√2 − crossLength − gap; with
        // radius 325 it is 229.8 − 115.7 − 14.1 ≈ 100.
        float innerRingLineCross = (float) Math.sqrt(Math.pow(radius, 2) / 2f) - crossLength - notchLineLength;
        // Same formula as lineLength but for the outermost ring, minus lineLength, so the straight
        // outer segments end on that ring: 413.1 − 100 − 188.1 ≈ 124.9.
        float outerRingLineUpDown = (float) Math.sqrt(Math.pow(radius + outerRingGap, 2) - Math.pow(rectLength / 2f, 2)) - rectLength / 2f - lineLength;
        //-- up down
        canvas.drawLine(centerBox.left, centerBox.bottom + lineLength + notchLineLength, centerBox.left, centerBox.bottom + lineLength + outerRingLineUpDown, paint);
        canvas.drawLine(centerBox.right, centerBox.bottom + lineLength + notchLineLength, centerBox.right, centerBox.bottom + lineLength + outerRingLineUpDown, paint);

        canvas.drawLine(centerBox.left, centerBox.top - lineLength - notchLineLength, centerBox.left, centerBox.top - lineLength - outerRingLineUpDown, paint);
        canvas.drawLine(centerBox.right, centerBox.top - lineLength - notchLineLength, centerBox.right, centerBox.top - lineLength - outerRingLineUpDown, paint);

        //-- side
        canvas.drawLine(centerBox.left - lineLength - notchLineLength, centerBox.top, centerBox.left - lineLength - outerRingLineUpDown, centerBox.top, paint);
        canvas.drawLine(centerBox.left - lineLength - notchLineLength, centerBox.bottom, centerBox.left - lineLength - outerRingLineUpDown, centerBox.bottom, paint);

        canvas.drawLine(centerBox.right + lineLength + notchLineLength, centerBox.top, centerBox.right + lineLength + outerRingLineUpDown, centerBox.top, paint);
        canvas.drawLine(centerBox.right + lineLength + notchLineLength, centerBox.bottom, centerBox.right + lineLength + outerRingLineUpDown, centerBox.bottom, paint);

        //-- cross
        canvas.drawLine(centerBox.left - crossLength - notchLineLength, centerBox.top - crossLength - notchLineLength,
                centerBox.left - crossLength - innerRingLineCross, centerBox.top - crossLength - innerRingLineCross, paint);

        // Each diagonal segment starts one gap beyond its inner segment and runs
        // innerRingLineCross further along both axes.
        canvas.drawLine(centerBox.right + crossLength + notchLineLength, centerBox.top - crossLength - notchLineLength,
                centerBox.right + crossLength + innerRingLineCross, centerBox.top - crossLength - innerRingLineCross, paint);

        canvas.drawLine(centerBox.left - crossLength - notchLineLength, centerBox.bottom + crossLength + notchLineLength,
                centerBox.left - crossLength - innerRingLineCross, centerBox.bottom + crossLength + innerRingLineCross, paint);

        canvas.drawLine(centerBox.right + crossLength + notchLineLength, centerBox.bottom + crossLength + notchLineLength,
                centerBox.right + crossLength + innerRingLineCross, centerBox.bottom + crossLength + innerRingLineCross, paint);

        //********** Draw Text
        paint.setColor(planetColor);
        // Text drawing switches to filled, centre-aligned glyphs; the width-0 stroke keeps the
        // ring stroke width from thickening the text.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.CENTER);

        // The typeface is loaded from assets on every draw and shared with the per-planet Paint
        // objects below.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/SukhumvitSet-Light.ttf");
        paint.setTypeface(typeface);

        //-- Draw Current Degree
        int currentDegree = riseSuriya.getChakra(1).getDegrees();
        // Chakra 1 of the rise chart gives the degree and minute text drawn in the middle of the
        // centre square.
        int currentMin = riseSuriya.getChakra(1).getMinutes();
        String currentDegreeStr = String.format("%s \u0e4d", currentDegree);
        String currentMinStr = String.format("%s'", currentMin);
        paint.setTextSize(textSize - 12);
        Rect bounds = new Rect();
        paint.getTextBounds(currentDegreeStr, 0, currentDegreeStr.length(), bounds);
        // The degree line sits half its text height above the centre and the minute line one text
        // height below, so the two lines stack.
        canvas.drawText(currentDegreeStr, xc, yc - bounds.height() / 2, paint);
        canvas.drawText(currentMinStr, xc, yc + bounds.height(), paint);

        //-- Draw Zodiac Text
        paint.setColor(signColor);
        // Twelve slots of 30 degrees fill the circle; the same step is used for labels, current
        // planets and rise planets.
        float textAngle = 30;
        // Labels follow arcs of the radius circle; the offsets passed to drawTextOnPath move them
        // out into the ring gap.
        RectF rectF = new RectF(xc - radius, yc - radius, xc + radius, yc + radius);
        //-- Get Array of zodiac label from zodiac type
        String[] zodiacLabelArr;
        // Each label array must hold at least 12 entries, or indexing in the loop below throws.
        switch (signType) {
            case ZODIAC:
                zodiacLabelArr = getContext().getResources().getStringArray(R.array.astrology_zodiac);
                break;
            case WORLD: {
                paint.setTextSize(textSize - 18);
                zodiacLabelArr = getContext().getResources().getStringArray(R.array.astrology_world);
                // Arrays.asList is backed by the array, so the rotate shifts zodiacLabelArr
                // itself. For example, a Luckana zodiac of 2 moves the label at index 0 to index
                // 2.
                List<String> list = Arrays.asList(zodiacLabelArr);
                Collections.rotate(list, riseSuriya.getLuckana().getZodiac());
                break;
            }
            case ELEMENT:
                zodiacLabelArr = getContext().getResources().getStringArray(R.array.astrology_element);
                break;
            // Falls back to twelve empty labels, so the slot loop still runs and draws nothing
            // visible.
            default:
                zodiacLabelArr = new String[]{"", "", "", "", "", "", "", "", "", "", "", ""};
        }
        // Android arc angles run clockwise from 3 o'clock, so 255 to 285 is the top slot centred
        // on 12 o'clock. Each later slot is 30 degrees further anticlockwise.
        float startAngle = 270 - (textAngle / 2f);
        double itemAngle = startAngle;

        for (int i = 0; i < 12; i++) {
            String zodiacName = zodiacLabelArr[i];
            //Draw Zodiac Text by path
            Path mPath = new Path();
            // Slots 4 to 8 cover 15 to 165 degrees, the lower half. Their arcs are built in
            // reverse so the text reads left to right instead of upside down.
            if (i >= 4 && i <= 8) {
                // On the reversed arc a positive offset points outward, and 60 rather than 30
                // allows for glyphs now rising toward the ring.
                mPath.addArc(rectF, (float) itemAngle + textAngle, -textAngle);
                canvas.drawTextOnPath(zodiacName, mPath, 0, 60, paint);
            } else {
                mPath.addArc(rectF, (float) itemAngle, textAngle);
                canvas.drawTextOnPath(zodiacName, mPath, 0, -30, paint);
            }

            // Current planets are drawn outside the outer ring
            if (renderMode == ASTROLOGY_RENDER_MODE_CURRENT) {
                // Current planets sit 50 px beyond the outermost ring.
                double pRadius = radius + outerRingGap + 50;
                ZodiacSlot sl = currentSlots[i];
                int size = sl.planets.size();
                if (size > 0) {
                    // The slot is split into five 6-degree steps and the group is centred in it.
                    // For 2 planets at itemAngle 255: 285 − 9 − 3 = 273, then 267, which sit
                    // evenly around the slot centre of 270.
                    double pa = itemAngle + textAngle - ((5 - size) * (textAngle / 5.0)) / 2.0 - (textAngle / 5.0) / 2.0;
                    // pa moves on only after a code is drawn, so an id with no code leaves no gap,
                    // though it still counts in size for the centring above.
                    for (int i1 = 0; i1 < currentSlots[i].planets.size(); i1++) {
                        PlanetItem planetA = (PlanetItem) currentSlots[i].planets.get(i1);
                        double rad = Math.toRadians(pa);
                        int x = (int) (xc + pRadius * Math.cos(rad));
                        // x uses cosine directly, while y is computed by sineScaleOffset from the
                        // same angle, radius and centre.
                        int y = (int) UtilityFunctionsKt.sineScaleOffset(rad, pRadius, yc);
                        String planetCode = AnnotationPlanet.getPlanetCode(getContext(), planetA.planetId);
                        if (planetCode != null && !planetCode.isEmpty()) {
                            Rect rect = new Rect();
                            Paint p = new Paint();
                            p.setTypeface(typeface);
                            p.setTextSize(textSize);
                            p.getTextBounds(planetCode, 0, planetCode.length(), rect);
                            p.setColor(tanusesColor);
                            p.setTextAlign(Paint.Align.CENTER);
                            // Bounds of text have a negative top, so subtracting centerY moves the
                            // baseline down and centres the glyphs vertically on the point.
                            canvas.drawText(planetCode, x, y - rect.centerY(), p);

                            pa -= textAngle / 5.0;
                        }
                    }

                }
            }

            // Moves to the next slot anticlockwise, matching the label layout.
            itemAngle = itemAngle - textAngle;
        }

        // Rise planets are drawn inside the inner ring
        int quadItems = 4;
        // Rise planets start 50 px inside the inner ring and are stacked inward from there.
        int outRadius = innerCircleRadius - 50;

        int tPId = riseSuriya.getTanuses();
        paint.setTextSize(textSize);
        paint.setColor(planetColor);
        // Starts at the slot centre (270, top) rather than the slot edge, because single planets
        // are placed on the centre radial.
        float slotAngle = 270;
        for (int i = 0; i < 12; i++) {
            double itemRad = Math.toRadians(slotAngle);
            ZodiacSlot sl = riseSlots[i];

            // Slots with four or more planets put the first two side by side; the rest are stacked
            // inward along the centre radial.
            if (sl.planets.size() > quadItems - 1) {
                for (int i1 = 0; i1 < sl.planets.size(); i1++) {
                    int planetID = ((PlanetItem) sl.planets.get(i1)).planetId;
                    String planetCode = AnnotationPlanet.getPlanetCode(getContext(), planetID);
                    if (tanusesEnabled && tPId == planetID) {
                        planetCode = planetCode + "*";
                    }
                    int x, y;
                    // The offsets of −3.75 and +3.75 degrees come from 7.5-degree quarters of the
                    // slot. For slotAngle 270, i1 0 gives 273.75 and i1 1 gives 266.25.
                    if (i1 == 0 || i1 == 1) {
                        double mPa = slotAngle + textAngle / 2f - ((i1 + 1) * (textAngle / quadItems)) - (textAngle / quadItems) / 2.0;
                        double a = Math.toRadians(mPa);
                        x = (int) (xc + outRadius * Math.cos(a));
                        y = (int) UtilityFunctionsKt.sineScaleOffset(a, outRadius, yc);
                        Rect rect = new Rect();
                        paint.getTextBounds(planetCode, 0, planetCode.length(), rect);
                        // The Luckana (id 0) is drawn in highlightColor, and the previous colour
                        // is restored so later codes keep planetColor.
                        if (planetID == 0) {
                            int oldColor = paint.getColor();
                            paint.setColor(highlightColor);
                            canvas.drawText(planetCode, x, y - rect.centerY(), paint);
                            paint.setColor(oldColor);
                        } else {
                            canvas.drawText(planetCode, x, y - rect.centerY(), paint);
                        }
                    } else {
                        // From the third planet on, each steps 60 px further in: i1 2 sits at
                        // outRadius − 60 and i1 3 at outRadius − 120.
                        x = (int) (xc + (outRadius - ((i1 - 1) * 60)) * Math.cos(itemRad));
                        y = (int) UtilityFunctionsKt.sineScaleOffset(itemRad, (outRadius - ((i1 - 1) * 60)), yc);
                        Rect rect = new Rect();
                        paint.getTextBounds(planetCode, 0, planetCode.length(), rect);
                        if (planetID == 0) {
                            int oldColor = paint.getColor();
                            paint.setColor(highlightColor);
                            canvas.drawText(planetCode, x, y - rect.centerY(), paint);
                            paint.setColor(oldColor);
                        } else {
                            canvas.drawText(planetCode, x, y - rect.centerY(), paint);
                        }
                    }
                }
            } else {
                // With three or fewer planets, all share the centre radial at 0, 60 and 120 px
                // inside outRadius, and none is highlighted.
                for (int i1 = 0; i1 < sl.planets.size(); i1++) {
                    int planetID = ((PlanetItem) sl.planets.get(i1)).planetId;
                    String planetCode = AnnotationPlanet.getPlanetCode(getContext(), planetID);
                    if (tanusesEnabled && tPId == planetID) {
                        planetCode = planetCode + "*";
                    }
                    int x = (int) (xc + (outRadius - (i1 * 60)) * Math.cos(itemRad));
                    int y = (int) UtilityFunctionsKt.sineScaleOffset(itemRad, (outRadius - (i1 * 60)), yc);
                    // Ids with no code are skipped, but they still take their 60 px step, so later
                    // planets do not move up.
                    if (planetCode != null) {
                        Rect rect = new Rect();
                        paint.setColor(planetColor);
                        paint.getTextBounds(planetCode, 0, planetCode.length(), rect);
                        canvas.drawText(planetCode, x, y - rect.centerY(), paint);
                    }
                }
            }
            // Keeps rise slots in step with the anticlockwise label order.
            slotAngle = slotAngle - textAngle;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ring radius follows the smaller side of the view
        int w = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // The shorter side sets the ring size, so the chart fits in non-square views.
        size = Math.min(w, h);
        // For a 1000 px side with no left padding, (1000 − 0 − 350) / 2 gives a radius of 325.
        radius = ((size - this.getPaddingLeft()) - margin) / 2;
        // The measured size itself stays at the default width and height; only size and radius are
        // derived here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Changes whether the "*" marker is drawn and redraws at once, with no need to rebuild the
     * slots.
     */
    public void setTanusesEnabled(boolean tanusesEnabled) {
        this.tanusesEnabled = tanusesEnabled;
        invalidate();
    }

}
