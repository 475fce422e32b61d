/*
 * Create, read, update and delete access to Message rows through a DaoManager's session. The
 * constructor initialises the manager with the context, and each method then fetches the session
 * from it again. Batch insert runs in one transaction. Update, delete and batch insert catch
 * exceptions and report them as false; single insert and the loads let exceptions reach the
 * caller. queryBuilder and queryNative run fixed queries with hard-coded conditions.
 */
package com.tortalia.jzjk.datas;

import android.content.Context;

import com.message.dao.MessageDao;
import com.message.entity.Message;

import java.util.List;

public class CommonUtils {

    private DaoManager daoManager;

    /**
     * initManager must run before any getDaoSession call below, so every instance is ready as soon
     * as it is built.
     */
    public CommonUtils(Context contex, DaoManager daoManager) {
        this.daoManager = daoManager;
        this.daoManager.initManager(contex);
    }

    /**
     * insert returns the new row id; only -1 maps to false. Any exception is not caught here and
     * reaches the caller.
     */
    public boolean insertmsg(final Message message) {
        long inset = daoManager.getDaoSession().insert(message);
        return (inset == -1) ? false : true;
    }

    /**
     * All items go through one runInTx call. An exception from any item ends the loop, is caught
     * below and returns false. An empty list writes nothing and returns true.
     */
    public boolean inserMultmsg(final List<Message> messages) {
        boolean flag = false;
        try {
            daoManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (Message message : messages) {
                        // 插入或替换操作(根据id判断，如果存，就替换；不存在，就插入)
                        daoManager.getDaoSession().insertOrReplace(message);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Looks up by primary key; load gives null when no row has that key.
     */
    public Message listOnemsg(long key) {
        return daoManager.getDaoSession().load(Message.class, key); //查
    }

    public List<Message> listAll() {
        return daoManager.getDaoSession().loadAll(Message.class); //查
    }

    public boolean updatemsg(final Message message) {
        boolean flag = false;
        try {
            daoManager.getDaoSession().update(message); //改
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deletemsg(final Message message) {
        boolean flag = false;
        try {
            daoManager.getDaoSession().delete(message);//删除
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
    /**
     * 在实体类对应的 Dao 对象里面，都有一个 queryBuilder() 方法，里面提供了比较操作，如，gt()、ge()、lt()、le()等
     *     eq 等于（=）
     gt 大于（>）
     lt 小于（<）
     ge 大于等于（>=）
     le 小于等于（<=）
     like 匹配,如:like("%l%"),查询姓名有l的用户
     notEq 不等于(!=)
     between 值在两者之间
     notIn()某值不在某范围内
     isNotNull()
     isNull()
     and 两个条件都满足
     or 两个条件有一个满足即可
     */
    public void queryBuilder(){
        // The two where calls are combined with AND: id at least 10, and title LIKE "北京". With no
        // % wildcard, this matches only a title that is exactly that text.
        daoManager.getDaoSession().queryBuilder(Message.class)
                .where(MessageDao.Properties.Id.ge(10))
                .where(MessageDao.Properties.Title.like("北京"))
                .list();
    }
    /**
     * 原生查询,用SQL语句实现
     *
     where 后面就是具体的查询条件,or 与 and 或操作...
     like 可以实现模糊查询，用 %l% 来表示，查询名字含有 l 字符的用户
     Id > 6?,6就是第二个"?"代表的值
     */
    public void queryNative(){
        daoManager.getDaoSession().queryRaw(Message.class,"where name like ? and _id > ?",
                "%l%","6");

    }
}
