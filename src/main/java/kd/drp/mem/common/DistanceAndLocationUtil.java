package kd.drp.mem.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.annotation.SdkDeprecated;

import org.apache.commons.lang.StringUtils;

/**
 *
 * @Description   距离计算工具类。
 *
 */
public class DistanceAndLocationUtil {

	/**<xmp>
	 * 根据两个位置的经纬度，来计算两地的距离（单位为KM）
	 * @param lng1 经度1
	 * @param lat1 纬度1
	 * @param lng2 经度2
	 * @param lat2 纬度2
	 </xmp>*/
	public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
		//维度，经度
		double radLat1 = Math.PI / 180.0 * lat1;
		double radLat2 = Math.PI / 180.0 * lat2;
		double radLng1 = Math.PI / 180.0 * lng1;
		double radLng2 = Math.PI / 180.0 * lng2;
		
		// Spherical law of cosines with a mean Earth radius of 6371 km. For example, one degree of
		// longitude along the equator gives about 111.19 km.
		double R = 6371.0;// 地球半径
		// 舍入误差可能使余弦值略大于1，需限定在1以内
		return Math.acos(Math.min(1.0,  Math.sin(radLat1) *  Math.sin(radLat2) + Math.cos(radLat1) * Math.cos(radLat2) * Math .cos(radLng2 - radLng1))) * R;
	} 

	@SdkDeprecated
	public static String getDistance(String lng1, String lat1, String lng2,
								   String lat2) {
		Log logger = LogFactory.getLog(DistanceAndLocationUtil.class);
		// Empty is returned when either part of a point is blank. Any zero coordinate also
		// gives empty, and a nonzero distance is shown with two decimals plus km.
		if (StringUtils.isBlank(lng1) || StringUtils.isBlank(lat1)) {
			return "";
		}else if (StringUtils.isBlank(lng2) || StringUtils.isBlank(lat2)) {
			return "";
		}

		Double lo1 = Double.valueOf(lng1);
		Double la1 = Double.valueOf(lat1);
		Double lo2 = Double.valueOf(lng2);
		Double la2 = Double.valueOf(lat2);
		double d = getDistance(lo1, la1, lo2, la2);
		logger.info("getDistance :lo1="+lo1+",la1="+la1+",lo2="+lo2+",la2="+la2);

		if(lo1==0||la1==0||lo2==0||la2==0){
			return "";
		}else if (BigDecimal.ZERO.compareTo(BigDecimal.valueOf(d)) != 0) {
			DecimalFormat f = new DecimalFormat("0.00");
			return f.format(d) + "km";
		}

		return "0km";
	}
}
