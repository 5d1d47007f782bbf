/*
 * Holds a SketchRepositoryImpl, exposed through the SketchRepository field session, and an
 * IsPremiumPlanEnabledUseCase in the field navigator; both are set once by the constructor.
 */
package auth.session;

import data.repository.SketchRepositoryImpl;

import domain.SketchRepository;

import usecase.IsPremiumPlanEnabledUseCase;

public final class SessionBundle {
    public final SketchRepository session;
    public final IsPremiumPlanEnabledUseCase navigator;

    public SessionBundle(SketchRepositoryImpl sketchRepositoryImpl, IsPremiumPlanEnabledUseCase isPremiumPlanEnabledUseCase) {
        this.session = sketchRepositoryImpl;
        this.navigator = isPremiumPlanEnabledUseCase;
    }
}
