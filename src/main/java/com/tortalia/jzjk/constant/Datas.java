/*
 * Shared string constants: one reassignable current-city value, two fixed labels, three option
 * arrays and a space-separated string of single characters.
 */
package com.tortalia.jzjk.constant;

public class Datas {
    /**
     * Not final, so any code may change it at runtime and later readers see the new value.
     */
    public static String CURRENT_CITY="上海";
    public static final String XUESHENG="学生";
    public static final String SHEHUIREN="社会人士";
    public static final String[] paixu={"默认排序","离我最近","最新发布", "人气"};
    public static final String[] fangShi={"不限", "当天结算", "周末结算", "月末结算", "完工结算"};
    public static final String[] gangwei={"不限", "传单派发","市场销售","家教","培训","钟点工", "翻译", "会计","服务员",
            "网站建设","营业员","文员文秘","实习生","礼仪主持","演艺模特","建筑装潢","加工制作","代理合作","KTV/酒吧","其它兼职"};
    public static final String xing = "赵 钱 孙 李 周 吴 郑 王 冯 陈 褚 卫 蒋 沈 韩 杨 朱 秦 尤 许 何 吕 施 张 孔 曹 严 华 金 魏 陶 姜 戚 谢 邹 喻";
}
