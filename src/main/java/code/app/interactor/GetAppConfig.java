/*
 * Use case that loads the app configuration for a given ID string from AppRepository; the base
 * class handles threading.
 */
package code.app.interactor;

import code.app.model.AppConfig;
import code.app.repository.AppRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Get app config use case.
 */

public class GetAppConfig extends UseCase<AppRepository, AppConfig, String> {

    /**
     * The constructor is package-private, which still lets GetAppConfig_Factory, in the same
     * package, call it.
     */
    @Inject
    GetAppConfig(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AppRepository appRepository) {
        super(threadExecutor, postExecutionThread, appRepository);
    }

    @Override
    protected Observable<AppConfig> buildUseCaseObservable(String id, AppRepository appRepository) {
        // The ID is forwarded as is to the repository.
        return appRepository.getAppConfig(id);
    }

}
