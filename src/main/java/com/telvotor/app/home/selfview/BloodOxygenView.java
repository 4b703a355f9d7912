/*
 * Draws a scrollable blood oxygen line chart with a percentage y range, a time label under each
 * point and a popup that a tap opens. onLayout derives the geometry from the view size, and
 * setInitData turns it into firstX (the x of the first point), the point spacing and the drag
 * limits; setData replaces labels and y range from the data and calls setInitData again.
 * onTouchEvent only changes firstX, isDialog and positionDialog, then invalidates. onDraw paints
 * the axes, the line and points, a mask that hides points scrolled left past the axis, and the
 * popup, in that order, through one shared Paint.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.app.home.bean.BloodOxygenBean;
import com.telvotor.baselibrary.utils.DensityUtil;

import java.util.List;

/**
 * 血氧-自定义view
 */
public class BloodOxygenView extends View {

    private static final String TEXT_COLOR = "#D9000000";
    private static final int TEXT_SIZE = 10;
    private static final int TEXT_BOLD_SIZE = 15;
    private static final String BACKGROUND_COLOR = "#FFF7F9FA";
    private static final float LINE_THICKNESS = 0.5f;
    private static final String SELECT_LINE_COLOR = "#80000000";
    private static final String XY_LINE_COLOR = "#1A000000";
    private static final String XY_WORD_COLOR = "#40000000";
    private static final float XY_WORD_SIZE = 10f;

    private static final String BLOOD_OXYGEN_COLOR = "#FF23C5B0";
    private static final float RADIUS = 5f;
    private static final String INNER_CIRCLE_COLOR = "#FFFFFFFF";
    private static final float INNER_RADIUS = 4f;

    private static final String DIALOG_BLACKGROUND_COLOR = "#1A000000";
    private static final int DIALOG_W = 45;
    private static final int DIALOG_H = 40;
    private static final int LIFT_RIGHT_MARGIN = 20;//左右间距
    private static final int Y_MARGIN = 10;//底部间距
    private static final int BOTTOM_HIGHT = 30;//底部显示时间高度

    private Paint mPaint;
    private Context context;

    private Bitmap bitmap;

    /**
     * orginX is the y-axis x (20 dp in) and orginY the x-axis baseline, 30 dp above the bottom;
     * onLayout sets both from the view size.
     */
    private int  orginX, orginY, viewWidth, viewHight;//坐标轴相关的点,屏幕大小
    /**
     * dialogSpaceHight is the top 30% kept for the popup; YHight is the plot height left between
     * that band plus 10 dp and the bottom time strip.
     */
    private int spaceTotalX,dialogSpaceHight,bottomHeight,YHight;
    private String[] xValue ;
    private int [] yValue ;
    private List<BloodOxygenBean> oxygenBeans;
    /**
     * oxygenLowestValue is the value drawn on the x-axis and maxValue the span up to 100, so a
     * value v is drawn at orginY - (v - oxygenLowestValue) * yItemSpace.
     */
    private int oxygenLowestValue = 60,maxValue;
    /**
     * firstX is the current x of the first point or label, and each later one sits itemSpaceX
     * further right; firstMax and firstMin bound firstX while dragging.
     */
    private float firstX,firstMax,firstMin,itemSpaceX,yItemSpace,clickSpace,selectX,moveX,moveOX,dis;
    private boolean isDialog;
    /**
     * positionDialog indexes oxygenBeans for the popup; touchMin is the platform touch slop that
     * separates a tap from a drag.
     */
    private int positionDialog,touchMin;


    public BloodOxygenView(Context context){
        this(context,null);
    }

    public BloodOxygenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        initData();
    }

    private void initData() {
        // Placeholder axis used when there is no data: five times across the day and a 60 to 100
        // range.
        xValue = new String[] {"00:00","06:00","12:00","18:00","23:59"};
        yValue = new int[] {70,80,90,100};
        spaceTotalX = xValue.length-1 ;
        maxValue = 40 ;
        oxygenLowestValue = 60 ;
        touchMin =  ViewConfiguration.get(context).getScaledTouchSlop();
    }


    /**
     *设置初始值
     */
    private void setInitData() {
        firstX = orginX + DensityUtil.dip2px(context,30) ;
        // spaceTotalX gaps fill the width between the first slot, 30 dp right of the axis, and the
        // 20 dp right margin; e.g. 400 px at density 1 with data gives (400 - 50 - 20) / 7 ≈ 47 px
        // per point.
        itemSpaceX = (viewWidth-firstX-DensityUtil.dip2px(context,LIFT_RIGHT_MARGIN))/(spaceTotalX*1.0f) ;
        // Pixels per percentage point, e.g. a YHight of 200 px over a span of 40 gives 5 px.
        yItemSpace = YHight/(maxValue*1.0f) ;
        firstMax = firstX ;
        // firstMin is the left drag limit. When it is not below firstMax, firstMin is set equal to
        // firstMax, and ACTION_MOVE treats that equality as "no scrolling".
        firstMin = viewWidth-DensityUtil.dip2px(context,LIFT_RIGHT_MARGIN)-(xValue.length-1)*itemSpaceX ;
        if (firstMin >= firstMax) {
            firstMin = firstMax ;
        }
        // With data the chart opens scrolled to its right end, with the last point at the right
        // margin; with fewer than eight points firstMin is clamped to firstMax, so nothing
        // scrolls.
        if (oxygenBeans != null && oxygenBeans.size()>0){
            firstX = firstMin ;
        }
    }

    /**
     * 绘制
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: the mask drawn inside drawBloodOxygenView covers anything left of
        // firstMax, and the popup is drawn last so nothing paints over it.
        drawXYLine(canvas);
        drawBloodOxygenView(canvas);
        drawDialog(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed){
            viewWidth = getWidth();
            viewHight = getHeight();
            // Geometry is recomputed only when the size changes.
            dialogSpaceHight = viewHight*3/10 ;
            bottomHeight = DensityUtil.dip2px(context,BOTTOM_HIGHT) ;
            YHight = viewHight-dialogSpaceHight-bottomHeight-DensityUtil.dip2px(context,Y_MARGIN) ;
            orginX = DensityUtil.dip2px(context,LIFT_RIGHT_MARGIN);
            orginY = viewHight-bottomHeight;
            // A press within 6 dp either side of a point's x selects that point.
            clickSpace = DensityUtil.dip2px(context,6) ;
            // Runs after the size fields above, because setInitData reads viewWidth, orginX and
            // YHight.
            setInitData();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //触摸事件函数*****************************************************************/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            //点
            case MotionEvent.ACTION_DOWN: {
                selectX = event.getX() ;
                moveOX = Float.NaN ;
                dis = 0 ;
                break ;
            }
            //抬起
            case MotionEvent.ACTION_UP: {
                if (oxygenBeans != null && oxygenBeans.size()>0) {
                    // A tap is a release less than the touch slop from the press, measured
                    // horizontally; only the press x is tested against points, and y is ignored.
                    if (Math.abs(event.getX()-selectX)<touchMin) {//单击
                        for (int i=0;i<oxygenBeans.size();i++) {
                            if ((firstX+i*itemSpaceX-clickSpace)<=selectX&&selectX<=(firstX + i*itemSpaceX+clickSpace)) {
                                // Tapping the point whose popup is open closes it, and tapping any
                                // other point opens the popup there; the loop stops at the first
                                // point in range.
                                if (isDialog) {
                                    if (positionDialog == i) {
                                        isDialog = false ;
                                    }else {
                                        isDialog = true ;
                                    }
                                }else {
                                    isDialog = true ;
                                }
                                positionDialog = i ;
                                invalidate();
                                break ;
                            }
                        }
                    }
                }
                break ;
            }
            //移动
            case MotionEvent.ACTION_MOVE: {
                if (firstMax == firstMin){
                    break;
                }
                moveX = event.getX();
                // NaN marks the first move after a press. The drag then starts from the press
                // position.
                if (Float.isNaN(moveOX)){
                    moveOX= selectX;
                }
                // Any move closes the popup; firstX shifts by the finger's travel since the last
                // event and is clamped, so dragging right stops once the first point is back at
                // firstMax.
                isDialog = false ;
                dis =moveX-moveOX ;
                firstX = firstX+dis ;
                if (firstX > firstMax ) {
                    firstX = firstMax ;
                }else if(firstX < firstMin) {
                    firstX = firstMin ;
                }
                moveOX=moveX;
                invalidate();
                break ;
            }
            default:break ;
        }
        // Consuming every event, ACTION_DOWN included, is what lets the view receive the later
        // MOVE and UP events of the gesture.
        return true ;
    }
    //触摸事件函数结束***************************************************************/

    //绘制函数*********************************************************************/
    /**
     * 绘制坐标系
     */
    private void drawXYLine(Canvas canvas) {

        int textSpace = 3 ;

        //x轴
        mPaint.setStrokeWidth(DensityUtil.dip2px(context,LINE_THICKNESS));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
        // The labels below the axis follow firstX, so they scroll with the points.
        canvas.drawLine(orginX,orginY,viewWidth,orginY, mPaint);

        mPaint.setColor(Color.parseColor(XY_WORD_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context,XY_WORD_SIZE));
        for(int j=0;j<xValue.length;j++) {
            // Each label is centred on its slot, with its baseline halfway down the bottom strip.
            canvas.drawText(xValue[j], firstX+j*itemSpaceX-mPaint.measureText(xValue[j])/2,viewHight-bottomHeight/2,mPaint);
        }

        //y轴
        mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
        canvas.drawLine(orginX, orginY, orginX, dialogSpaceHight, mPaint);

        mPaint.setColor(Color.parseColor(XY_WORD_COLOR));
        for (int i=0;i<yValue.length;i++) {
            // Each y label is right-aligned 5 dp left of the axis at its value's height and
            // shifted 3 dp down, so the text sits roughly centred there.
            canvas.drawText("" + yValue[i], orginX - mPaint.measureText(""+yValue[i])-DensityUtil.dip2px(context,5), orginY -(yValue[i]-oxygenLowestValue)*yItemSpace+DensityUtil.dip2px(context,textSpace), mPaint);
        }
        drawNoDataIcon(canvas);
    }

    /**
     * 绘制血氧图
     * @param canvas
     */
    private void drawBloodOxygenView(Canvas canvas) {
        if (oxygenBeans == null||oxygenBeans.size()==0){
            return;
        }
        BloodOxygenBean oxygenBean ;
        //血氧值
        Path path = new Path();
        int radius;
        mPaint.setColor(Color.parseColor(BLOOD_OXYGEN_COLOR));
        mPaint.setStrokeWidth(DensityUtil.dip2px(context,LINE_THICKNESS*2));
        for (int i=0;i<oxygenBeans.size();i++){
            oxygenBean = oxygenBeans.get(i);
            // Point i sits at firstX + i * itemSpaceX at its value's height, and the path joins
            // the points in list order.
            if (i == 0){
                path.moveTo(firstX+i*itemSpaceX, orginY-(oxygenBean.getOxygen()-oxygenLowestValue)*yItemSpace);
            }else {
                path.lineTo(firstX+i*itemSpaceX, orginY-(oxygenBean.getOxygen()-oxygenLowestValue)*yItemSpace);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path,mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i=0;i<oxygenBeans.size();i++){
            oxygenBean = oxygenBeans.get(i);
            mPaint.setColor(Color.parseColor(BLOOD_OXYGEN_COLOR));
            // A 5 dp teal disc under a 4 dp white disc leaves a 1 dp ring for each point.
            radius = DensityUtil.dip2px(context,RADIUS);
            canvas.drawCircle(firstX+i*itemSpaceX, orginY-(oxygenBean.getOxygen()-oxygenLowestValue)*yItemSpace, radius, mPaint);
            mPaint.setColor(Color.parseColor(INNER_CIRCLE_COLOR));
            canvas.drawCircle(firstX+i*itemSpaceX, orginY-(oxygenBean.getOxygen()-oxygenLowestValue)*yItemSpace, DensityUtil.dip2px(context,INNER_RADIUS), mPaint);

        }


        // Painted after the data, so the mask hides the line and points that have scrolled left of
        // firstMax.
        drawBackground(canvas);
    }

    /**
     * 绘制背景颜色
     * @param canvas
     */
    private void drawBackground(Canvas canvas) {
        //背景
        mPaint.setColor(Color.parseColor(BACKGROUND_COLOR));
        mPaint.setStyle(Paint.Style.FILL);
        // Masks the plot left of the resting first-point position, down to 1 dp above the x-axis,
        // so the axis line stays visible.
        canvas.drawRect(0,0,firstMax-DensityUtil.dip2px(context,5),orginY-DensityUtil.dip2px(context,1),mPaint);
        // The strip mask starts 1.5 dp below the axis and stops half a label width before
        // firstMax, so the first label stays whole at rest; the width uses the text size
        // drawXYLine set earlier in the frame.
        canvas.drawRect(0,orginY+DensityUtil.dip2px(context,1.5f),firstMax-mPaint.measureText("00:00")/2,viewHight,mPaint);
        //y轴
        mPaint.setStrokeWidth(DensityUtil.dip2px(context,LINE_THICKNESS));
        mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
        // The mask covered the y-axis and its labels, so they are drawn again on top of it.
        canvas.drawLine(orginX, orginY, orginX, dialogSpaceHight, mPaint);

        mPaint.setColor(Color.parseColor(XY_WORD_COLOR));
        for (int i=0;i<yValue.length;i++) {
            canvas.drawText("" + yValue[i], orginX - mPaint.measureText(""+yValue[i])-DensityUtil.dip2px(context,5), orginY -(yValue[i]-oxygenLowestValue)*yItemSpace+DensityUtil.dip2px(context,3), mPaint);
        }
    }


    /**
     * 绘制对话框
     * @param canvas
     */
    private void drawDialog(Canvas canvas) {
        if (isDialog){
            // setData or a tap sets positionDialog, and the popup is switched on only while
            // oxygenBeans holds data.
            BloodOxygenBean bloodOxygenBean = oxygenBeans.get(positionDialog);
            mPaint.setStrokeWidth(DensityUtil.dip2px(context,LINE_THICKNESS));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.parseColor(BLOOD_OXYGEN_COLOR));
            float left = firstX + positionDialog*itemSpaceX-DensityUtil.dip2px(context,DIALOG_W)/2.0f;
            float top = dialogSpaceHight-DensityUtil.dip2px(context,60);
            float right = firstX + positionDialog*itemSpaceX+DensityUtil.dip2px(context,DIALOG_W)/2.0f;
            float bottom = dialogSpaceHight-DensityUtil.dip2px(context,20);
            // Redraws the selected point as a solid teal disc, covering its white centre.
            canvas.drawCircle(firstX + positionDialog*itemSpaceX, orginY-(bloodOxygenBean.getOxygen()-oxygenLowestValue)*yItemSpace, DensityUtil.dip2px(context,RADIUS), mPaint);
            mPaint.setColor(Color.parseColor(SELECT_LINE_COLOR));
            // The connector runs from 10 dp above the point up to the box bottom; it is drawn
            // before the box is moved inside the view, so it stays on the point.
            canvas.drawLine((left+right)/2.0f,orginY-(bloodOxygenBean.getOxygen()-oxygenLowestValue)*yItemSpace-DensityUtil.dip2px(context,10)
                    ,(left+right)/2.0f,dialogSpaceHight-DensityUtil.dip2px(context,20), mPaint);
            // A box that would cross an edge is moved inside, next to the y-axis on the left or
            // flush with the right edge, keeping its 45 dp width.
            if (left<0){
                left = orginX + DensityUtil.dip2px(context,5);
                right = orginX + DensityUtil.dip2px(context,50);
            }else if(right>viewWidth){
                left = viewWidth-DensityUtil.dip2px(context,45);
                right = viewWidth;
            }
            mPaint.setColor(Color.parseColor(DIALOG_BLACKGROUND_COLOR));
            canvas.drawRoundRect(left,top,right,bottom,15,15,mPaint);
            mPaint.setColor(Color.parseColor(TEXT_COLOR));
            mPaint.setTextSize(DensityUtil.sp2px(context,TEXT_BOLD_SIZE));
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(bloodOxygenBean.getOxygen()+"",DensityUtil.dip2px(context,5)+left,DensityUtil.dip2px(context,18)+top,mPaint);
            float rateWidth = mPaint.measureText(bloodOxygenBean.getOxygen()+"");
            mPaint.setTextSize(DensityUtil.sp2px(context,TEXT_SIZE));
            mPaint.setTypeface(Typeface.DEFAULT);
            canvas.drawText("%",DensityUtil.dip2px(context,8)+left+rateWidth,DensityUtil.dip2px(context,18)+top,mPaint);
            canvas.drawText(bloodOxygenBean.getTime(),left+DensityUtil.dip2px(context,5),top+DensityUtil.dip2px(context,33),mPaint);
        }
    }

    /**
     * 无数据图标
     * @param canvas
     */
    private void drawNoDataIcon(Canvas canvas) {
        if (oxygenBeans == null||oxygenBeans.size()==0){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon);
            float bitWidth = bitmap.getWidth();
            float bitHeight = bitmap.getHeight();
            // The icon is fitted into the area right of the y-axis and above the x-axis with its
            // aspect ratio kept; viewProportion is the height it would have at that full width.
            float bitProportionWH = bitWidth / (bitHeight * 1.0f);//宽高比
            float viewProportion = (viewWidth-orginX) / bitProportionWH;
            float bitDrawWidth;
            float bitDrawHeight;
            // 图片横向缩放测试(即根据图片的高度将其缩为view的大小)
            if (viewProportion <= orginY) {
                // 如果view的大小大于等于图片的缩放大小,则只修改图片宽度
                bitDrawWidth = viewWidth-orginX;
                bitDrawHeight = viewProportion;
                // Fitting never enlarges the icon past its pixel size, e.g. a 150x100 bitmap in a
                // 300x200 area gives 300x200 at first and is then drawn at 150x100.
                if (bitDrawHeight > bitmap.getHeight()) {
                    bitDrawWidth = bitmap.getWidth();
                    bitDrawHeight = bitmap.getHeight();
                }
            } else {
                // 如果view的大小小于图片的缩放大小,则只修改图片高度
                bitDrawWidth = (bitProportionWH * orginY);
                bitDrawHeight = orginY;
                if (bitDrawWidth > bitmap.getWidth()) {
                    bitDrawWidth = bitmap.getWidth();
                    bitDrawHeight = bitmap.getHeight();
                }
            }

            float x, y;
            x = (viewWidth-orginX)/2.0f+orginX;
            y = orginY/2.0f;
            mPaint.setColor(Color.BLACK);
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon);
            canvas.drawBitmap(bitmap, null, new RectF(x - bitDrawWidth / 2, y - bitDrawHeight / 2, x + bitDrawWidth / 2, y + bitDrawHeight / 2), mPaint);
        }
    }

    public void setData(List<BloodOxygenBean> oxygenBeans){
        // Empty or null data restores the placeholder axis and range and recomputes the geometry,
        // so the no-data icon shows.
        if (oxygenBeans == null || oxygenBeans.size()==0){
            this.oxygenBeans = null;
            isDialog = false;
            initData();
            setInitData();
            invalidate();
            return;
        }
        isDialog = false ;
        // The caller's list is kept as it is, while the labels and y range below are computed from
        // it only here.
        this.oxygenBeans = oxygenBeans;
        positionDialog = oxygenBeans.size() - 1;
        oxygenLowestValue = this.oxygenBeans.get(0).getOxygen() ;
        xValue = new String [this.oxygenBeans.size()];
        for (int i =0;i<this.oxygenBeans.size();i++) {
            BloodOxygenBean oxygenBean = this.oxygenBeans.get(i);
            if (oxygenLowestValue > oxygenBean.getOxygen()){
                oxygenLowestValue = oxygenBean.getOxygen();
            }
            xValue[i] = oxygenBean.getTime() ;
        }
        // The floor drops below the lowest value so that 100 minus it is a multiple of 4: a
        // minimum of 93 gives temp 3, floor 88, span 12 and labels 91, 94, 97, 100; a minimum of
        // 96 gives floor 92 and labels 94 to 100.
        int temp = (100-oxygenLowestValue)%4 ;
        if (temp != 0){
            oxygenLowestValue=oxygenLowestValue+temp-8;
        }else {
            oxygenLowestValue=oxygenLowestValue-4;
        }
        maxValue = 100-oxygenLowestValue;
        for (int i=0;i<yValue.length;i++){
            // Four labels sit at quarter steps of the span, and the last is always 100.
            yValue[i] = oxygenLowestValue+maxValue*(i+1)/4;
        }
        // Seven gaps fit the visible width, so eight points show at once and longer series scroll.
        spaceTotalX = 7;
        // The popup opens on the last entry, chosen above.
        isDialog = true ;
        setInitData();
        invalidate();
    }
}
