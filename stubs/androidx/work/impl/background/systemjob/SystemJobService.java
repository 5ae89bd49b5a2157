// Stand-in for WorkManager's SystemJobService (named only as a class literal).
package androidx.work.impl.background.systemjob;

public class SystemJobService {
}
