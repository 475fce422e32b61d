package com.tortalia.jzjk.citypicker.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Description : 获取拼音类.
 * <br/><br/>
 */
public class PingYinUtil {

	/**
	 * 根据每个字转转拼音的首字母
	 */
	public static String converterToFirstSpell(String str) {
		// Any char above 128 gets the first letter of its first pinyin reading; others, and chars
		// with no reading such as full-width punctuation, are copied unchanged, e.g. "上海A" gives "SHA".
		char[] array = str.toCharArray();
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.UPPERCASE);// 大写
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 无音标
		String pinyinStr = "";
		for (int i = 0; i < array.length; i++) {
			if (array[i] > 128) {//如果是中文
				try {
					String[] temp = PinyinHelper.toHanyuPinyinStringArray(	array[i], format);
					pinyinStr += temp != null ? temp[0].charAt(0) : array[i];
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
			} else {//非中文
				pinyinStr += array[i];
			}
		}
		return pinyinStr;
	}

	/**
	 * 获取汉字串拼音，英文字符不变
	 *
	 * @param chinese 汉字串
	 * @return 汉语拼音
	 */
	public static String getPingYin(String chinese) {
		String pinyinStr = "";
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);//小写
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//无音标
		// ü is written as v, e.g. 女 becomes "nv".
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		// Only the first character is tested; an empty string throws
		// StringIndexOutOfBoundsException here.
		String f = chinese.substring(0, 1);
		String regex = "^[\u4e00-\u9fa5A-Za-z_]+$";//匹配一串字符
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(f);
		// If the first char is not a CJK ideograph, ASCII letter or underscore, the result is
		// empty.
		if (matcher.find()) {
			//匹配成功，代表输入正确
			char[] charArray = chinese.trim().toCharArray();
			try {
				for (int i = 0; i < charArray.length; i++) {
					if (Character.toString(charArray[i]).matches("[\\u4E00-\\u9FA5]+")) {//正则判断是否为中文
						String[] hanyuPinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(charArray[i], format);
						//为了考虑多音字，只取第一个拼音
						pinyinStr += hanyuPinyinStringArray[0];
					} else {
						pinyinStr += Character.toString(charArray[i]);
					}
				}
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
			return pinyinStr;
		}
		return pinyinStr;
	}
}
