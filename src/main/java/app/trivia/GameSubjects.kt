/*
 * Dagger module that provides Unit event processors under two names. Its methods are unscoped, so
 * every injection gets a new PublishProcessor.
 */
package app.trivia

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
object GameSubjects {
	@Provides
	@Named("OnExtraLifeCancel")
	fun extraLifeCancelSubject(): io.reactivex.processors.FlowableProcessor<Unit> = io.reactivex.processors.PublishProcessor.create()

	@Provides
	@Named("OnHidePointsEarnedOverlay")
	fun hidePointsEarnedSubject(): io.reactivex.processors.FlowableProcessor<Unit> = io.reactivex.processors.PublishProcessor.create()
}
