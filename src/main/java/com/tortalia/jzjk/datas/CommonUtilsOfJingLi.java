/*
 * Create, read, update and delete access to GongZuoJingLi rows through a DaoManager's session,
 * which the constructor initialises before any call. Reads by key, by full table or by a phone
 * pattern go straight to the session. Batch insert, update and delete turn exceptions into a false
 * result.
 */
package com.tortalia.jzjk.datas;

import android.content.Context;

import com.message.dao.GongZuoJingLiDao;
import com.message.entity.GongZuoJingLi;

import java.util.List;

public class CommonUtilsOfJingLi {
    private DaoManager daoManager;

    public CommonUtilsOfJingLi(Context contex, DaoManager daoManager) {
        this.daoManager = daoManager;
        this.daoManager.initManager(contex);
    }

    public boolean insertmsg(final GongZuoJingLi jingLi) {
        long inset = daoManager.getDaoSession().insert(jingLi);
        return (inset == -1) ? false : true;
    }

    /**
     * insertOrReplace inside one runInTx lets a row with an existing id be overwritten. A thrown
     * exception is caught and returns false. An empty list returns true.
     */
    public boolean inserMultmsg(final List<GongZuoJingLi> jingLis) {
        boolean flag = false;
        try {
            daoManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (GongZuoJingLi jingLi : jingLis) {
                        // 插入或替换操作(根据id判断，如果存，就替换；不存在，就插入)
                        daoManager.getDaoSession().insertOrReplace(jingLi);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public GongZuoJingLi listOnemsg(long key) {
        return daoManager.getDaoSession().load(GongZuoJingLi.class, key); //查
    }

    public List<GongZuoJingLi> listAll() {
        return daoManager.getDaoSession().loadAll(GongZuoJingLi.class); //查
    }

    /**
     * LIKE with the caller's string as the pattern. "%5678" matches phones ending in 5678. Text
     * with no wildcard matches only an identical phone.
     */
    public List<GongZuoJingLi> queryBuilder(String phone) {
        return daoManager.getDaoSession().queryBuilder(GongZuoJingLi.class)
                .where(GongZuoJingLiDao.Properties.Phone.like(phone))
                .list();
    }
    public boolean updatemsg(final GongZuoJingLi jingLi) {
        boolean flag = false;
        try {
            daoManager.getDaoSession().update(jingLi); //改
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deletemsg(final GongZuoJingLi jingLi) {
        boolean flag = false;
        try {

            daoManager.getDaoSession().delete(jingLi); //删除
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 原生查询,用SQL语句实现
     * <p>
     * where 后面就是具体的查询条件,or 与 and 或操作...
     * like 可以实现模糊查询，用 %l% 来表示，查询名字含有 l 字符的用户
     * Id > 6?,6就是第二个"?"代表的值
     */
    public void queryNative() {
        daoManager.getDaoSession().queryRaw(GongZuoJingLi.class, "where name like ? and _id > ?",
                "%l%", "6");

    }
}
