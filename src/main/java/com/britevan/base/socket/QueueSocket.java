/*
 * Singleton that drains a static queue of JSON frames on its own worker thread. It hands each
 * frame to IMUtil's registered receivers with the same type matching as IMUtil.doReceiver, but
 * receivers are called on the worker thread rather than the main thread. addMsg enqueues frames,
 * autoStartup starts the worker, and stop clears the run flag and interrupts the worker.
 */
package com.britevan.base.socket;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class QueueSocket implements Runnable {
    static QueueSocket queueSocket;
    /**
     * Created without a capacity, so offer never blocks.
     */
    static LinkedBlockingQueue<JSONObject> m_quere = new LinkedBlockingQueue<JSONObject>(); // 消息队列
    Thread m_th;
    boolean m_isRun;

    public static QueueSocket getInstance() {
        if (queueSocket == null) {
            synchronized (QueueSocket.class) {
                if (queueSocket == null) {
                    queueSocket = new QueueSocket();
                    return queueSocket;
                }
                return queueSocket;
            }
        }
        return queueSocket;
    }

    //添加消息
    public void addMsg(JSONObject jObject) {
        m_quere.offer(jObject);
    }

    // 自动执行
    public void autoStartup() {
        // Each call starts another worker on the same queue; m_th refers only to the latest one.
        m_isRun = true;
        m_th = new Thread(this);
        m_th.start();
    }

    public void run() {
        while (m_isRun) {
            try {
                // An interrupt from stop surfaces here as InterruptedException and is swallowed.
                // The loop then sees m_isRun is false and ends.
                runOne();
            } catch (InterruptedException e) {
                // 退出系统
            } catch (Exception e) {
                Log.e("QueueMgr", e.getMessage());
            }
        }
    }

    // 执行一次
    public void runOne() throws InterruptedException {
        // Waits up to 10 seconds. A timeout returns null, so the loop rechecks m_isRun at least
        // that often.
        JSONObject jObject = m_quere.poll(10, TimeUnit.SECONDS);
        if (jObject == null)
            return;

        try {
            // Exceptions thrown by receivers are logged here and do not stop the worker.
            doReceiver(jObject);
        } catch (Exception e) {
            Log.e("QueueSocket==>执行", e.getMessage());
        }
    }

    public void stop() {
        m_isRun = false;
        m_th.interrupt();
    }


    /**
     * 异步线程
     */
    public void doReceiver(JSONObject jObject) {

        // ConcurrentHashMap's iterator is weakly consistent: names added or removed during
        // dispatch may or may not be seen, and no ConcurrentModificationException is thrown for
        // the map.
        Iterator<Map.Entry<String, List<IMReceiver>>> entries = IMUtil.receiverMap.entrySet().iterator();
        String type = jObject.getString ("type");
        String subType = jObject.getString ("subType");
        JSONObject jContent = jObject.getJSONObject ("content");
        while(entries.hasNext()){

            Map.Entry<String, List<IMReceiver>> entry = entries.next();
            // 从接收器里面回调
            for (IMReceiver receiver : entry.getValue()) {
                // 判断第一层
                if(receiver.getMsgType().equals(type)) {
                    receiver.onMsg(subType,jContent);
                }
            }
        }
    }
}
