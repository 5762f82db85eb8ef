package com.zaldeno.masterwordconversion.utils;

import android.graphics.Color;

public class ColorUtil {

    /**
     * 获取渐变色中间的颜色【进行拆分成a r g b分别计算比例值，最后合并】
     *
     * @param startColor Int值颜色 ex:Color.parseColor("#eeb36c");
     * @param endColor   Int值颜色 同上
     * @param ratio      百分比值 float形式 如 0.5f
     * @return int值：Color.argb（）
     */
    public static int computeGradientColor(int startColor, int endColor, float ratio) {

        //限制最大最小值确保拿到色值
        if (ratio < 0) {
            // Ratio is clamped to [0,1], so the result always lies between the two colors.
            ratio = 0;
        }
        if (ratio > 1) {
            ratio = 1;
        }

        // a r g b 需要自身计算 算出渐变的间隔值  设为float
        float a, r, g, b;

        // Channel differences may be negative. Example: #000000 to #FFFFFF at 0.5 gives 0 + 255 ×
        // 0.5 = 127.5, which rounds to 128 in each of r, g and b. Alpha stays 255.
        a = Color.alpha(endColor) - Color.alpha(startColor);
        r = Color.red(endColor) - Color.red(startColor);
        g = Color.green(endColor) - Color.green(startColor);
        b = Color.blue(endColor) - Color.blue(startColor);


        // 将计算出的比例值分别乘以百分比 再加上起始位置的值 得出这个百分比位置上的颜色参数
        // 【由于返回的数为float型的 这里我们需要用round结合函数int化】
        float cura = Math.round(Color.alpha(startColor) + a * ratio);
        float curr = Math.round(Color.red(startColor) + r * ratio);
        float curg = Math.round(Color.green(startColor) + g * ratio);
        float curb = Math.round(Color.blue(startColor) + b * ratio);

        return Color.argb((int) cura, (int) curr, (int) curg, (int) curb);
    }
}
