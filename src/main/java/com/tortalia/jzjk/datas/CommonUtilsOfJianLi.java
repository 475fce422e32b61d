/*
 * Create, read, update and delete access to JianLi rows through a DaoManager's session, which is
 * initialised in the constructor. There is also a phone lookup. Batch, update and delete failures
 * become false, while single insert and reads pass exceptions on to the caller.
 */
package com.tortalia.jzjk.datas;

import android.content.Context;

import com.message.dao.JianLiDao;
import com.message.entity.JianLi;

import java.util.List;

public class CommonUtilsOfJianLi {
    private DaoManager daoManager;

    public CommonUtilsOfJianLi(Context contex, DaoManager daoManager) {
        this.daoManager = daoManager;
        this.daoManager.initManager(contex);
    }

    /**
     * Returns false only when the row id is -1. Exceptions are not caught.
     */
    public boolean insertmsg(final JianLi jianLi) {
        long inset = daoManager.getDaoSession().insert(jianLi);
        return (inset == -1) ? false : true;
    }

    /**
     * One transaction for the whole list. A failure on any item is caught and gives false. An
     * empty list gives true.
     */
    public boolean inserMultmsg(final List<JianLi> jianLis) {
        boolean flag = false;
        try {
            daoManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (JianLi jianLi : jianLis) {
                        // 插入或替换操作(根据id判断，如果存，就替换；不存在，就插入)
                        daoManager.getDaoSession().insertOrReplace(jianLi);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public JianLi listOnemsg(long key) {
        return daoManager.getDaoSession().load(JianLi.class, key); //查
    }

    public List<JianLi> listAll() {
        return daoManager.getDaoSession().loadAll(JianLi.class); //查
    }

    /**
     * The phone value is used as a LIKE pattern, not an exact value. "138%" matches every phone
     * starting with 138, a full number matches only itself, and any % or _ the caller passes acts
     * as a wildcard.
     */
    public List<JianLi> queryBuilder(String phone) {
        return daoManager.getDaoSession().queryBuilder(JianLi.class)
                .where(JianLiDao.Properties.Phone.like(phone))
                .list();
    }
    /**
     * update and delete report any exception as false instead of throwing.
     */
    public boolean updatemsg(final JianLi jianLi) {
        boolean flag = false;
        try {
            daoManager.getDaoSession().update(jianLi); //改
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deletemsg(final JianLi jianLi) {
        boolean flag = false;
        try {

            daoManager.getDaoSession().delete(jianLi); //删除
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
        daoManager.getDaoSession().queryRaw(JianLi.class, "where name like ? and _id > ?",
                "%l%", "6");

    }
}
