/*
 * Buffers report entries in the local database: writeReportInfoToDb stores a batch,
 * readReportInfoFromDb pulls a limited number of rows, and deleteReportInfoInDb removes rows whose
 * report_data matches entries that were sent. Writes and deletes each run inside one transaction,
 * and all three methods do their work only when the returned Observable is subscribed.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.data.entity.ReportInfoEntity;
import com.tencent.jaltalor.domain.repository.IReportInfoRWDRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import java.util.List;

public class ReportInfoRWDRepositoryImpl implements IReportInfoRWDRepository {

    /**
     * volatile makes double-checked locking work, so another thread never sees a reference to a
     * partly constructed instance.
     */
    private volatile static ReportInfoRWDRepositoryImpl sReportInfoRWDbRepositoryImpl;

    private ReportInfoRWDRepositoryImpl() {
    }

    public static ReportInfoRWDRepositoryImpl getInstance() {
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two threads that both saw null from each creating one.
        if (sReportInfoRWDbRepositoryImpl == null) {
            synchronized (ReportInfoRWDRepositoryImpl.class) {
                if (sReportInfoRWDbRepositoryImpl == null) {
                    sReportInfoRWDbRepositoryImpl = new ReportInfoRWDRepositoryImpl();
                }
            }
        }
        return sReportInfoRWDbRepositoryImpl;
    }

    @Override
    public Observable<String> writeReportInfoToDb(List<ReportInfoEntity> reportInfoList) {
        return Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                // The whole batch is written in one transaction, committed and then ended.
                em.getTransaction().begin();
                for (ReportInfoEntity entity : reportInfoList) {
                    em.persistOrReplace(entity);
                }
                em.getTransaction().commit();
                em.getTransaction().end();
                // The emitted value is the batch size as a string, not the number of rows changed.
                emitter.onNext(String.valueOf(reportInfoList.size()));
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<List<ReportInfoEntity>> readReportInfoFromDb(int maxLimit) {
        return Observable.create(new ObservableOnSubscribe<List<ReportInfoEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ReportInfoEntity>> emitter) throws Exception {
                EntityManager entityManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                // No selection or ordering is given, only a limit of maxLimit / 3 * 2 + 1 with
                // integer division: 30 gives 21, 10 gives 7 and 0 gives 1.
                List entityList = entityManager.query(ReportInfoEntity.class,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        String.valueOf((maxLimit / 3* 2) + 1));
                // With no rows the Observable completes without onNext, so subscribers receive
                // nothing rather than an empty list.
                if (entityList != null && entityList.size() > 0){
                    emitter.onNext((List<ReportInfoEntity>) entityList);
                }
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<String> deleteReportInfoInDb(List<ReportInfoEntity> successList) {
        return Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                String[] reporSsInfo = new String[1];
                // All removals share one transaction, committed once after the loop.
                em.getTransaction().begin();

                for (ReportInfoEntity entity : successList) {
                    reporSsInfo[0] = entity.report_data;
                    // Rows are matched on report_data by equality, reusing one argument array for
                    // each entity. The emitted count is the list size, not rows removed.
                    em.remove(entity, "report_data = ?", reporSsInfo);
                }
                em.getTransaction().commit();
                em.getTransaction().end();
                emitter.onNext(String.valueOf(successList.size()));
                emitter.onComplete();
            }

        });
    }
}
