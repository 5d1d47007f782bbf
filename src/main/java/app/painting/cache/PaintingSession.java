/*
 * Immutable holder that groups an item repository, the CreateSelsaViaUseCase and a
 * PaintingDependencies bundle for one painting session.
 */
package app.painting.cache;

import domain.ItemRepository;

public final class PaintingSession {
    public final ItemRepository state;
    public final CreateSelsaViaUseCase createSelsaViaUseCase;
    public final PaintingDependencies dependencies;

    public PaintingSession(ItemRepository paintingCacheService, CreateSelsaViaUseCase createSelsaViaUseCase, PaintingDependencies dependencies) {
        // The constructor does not tie this repository to dependencies.paintingCacheService, so
        // the two may be different objects.
        this.state = paintingCacheService;
        this.createSelsaViaUseCase = createSelsaViaUseCase;
        this.dependencies = dependencies;
    }
}
