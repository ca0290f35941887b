/*
 * Base for asynchronous operations on a repository: a subclass turns parameters into an
 * Observable, and execute subscribes to it on RxJava's io scheduler and delivers results on the
 * scheduler from PostExecutionThread. Each subscription is kept in a CompositeDisposable, so
 * cancel can stop every running one while leaving the use case reusable, whereas destroy disposes
 * it for good and drops all references. Call destroy last: it sets the fields to null, and
 * execute, cancel and isDisposed all read them.
 */
package code.logic.interactor;

import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.utils.Destroyable;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class UseCase<Repo,Result,Params> implements Destroyable {

  private ThreadExecutor threadExecutor;
  private PostExecutionThread postExecutionThread;
  private CompositeDisposable disposables;
  protected Repo repository;

  protected UseCase(ThreadExecutor threadExecutor,
                 PostExecutionThread postExecutionThread, Repo repository) {
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.disposables = new CompositeDisposable();
    this.repository = repository;
  }

  /**
   * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
   */
  protected abstract Observable<Result> buildUseCaseObservable(Params params, Repo repository);

  /**
   * Executes the current use case.
   *
   */
  public void execute(DisposableObserver<Result> observer, Params params) {
    // subscribeWith returns the same observer, which is itself a Disposable, so it can be stored
    // here and stopped later by cancel or destroy.
    this.addDisposable(this.buildUseCaseObservable(params, this.repository)
        .subscribeOn(Schedulers.io())
        .observeOn(postExecutionThread.getScheduler())
        .subscribeWith(observer));
  }

  public boolean isDisposed(){
    return this.disposables.isDisposed();
  }

  /**
   * Destroy all references
   */
  @Override
  public void destroy() {
    dispose();
    this.threadExecutor = null;
    this.postExecutionThread = null;
    this.repository = null;
    this.disposables = null;
  }

  /**
   * Cancel all disposable
   */
  public void cancel() {
    if (!this.disposables.isDisposed() ) {
      // Unlike dispose, clear leaves the composite open, so later execute calls can still add
      // subscriptions.
      this.disposables.clear();
    }
  }

  /**
   * Adds a {@link Disposable} to the {@link CompositeDisposable}.
   */
  private void addDisposable(Disposable disposable) {
    this.disposables.add(disposable);
  }

  /**
   * Dispose from current {@link CompositeDisposable}.
   */
  private void dispose() {
    if (!this.disposables.isDisposed()) {
      this.disposables.dispose();
    }
  }
}
