package code.executor;

import dagger.internal.Factory;

/**
 * Dagger factory; each get builds a new executor, so the single shared one comes from the
 * component's scoping.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  /**
   * Holds no state, so one instance serves every caller of create().
   */
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}
