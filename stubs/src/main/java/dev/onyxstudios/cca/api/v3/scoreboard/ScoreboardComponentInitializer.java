// Stand-in for Cardinal Components API's ScoreboardComponentInitializer (component library).
package dev.onyxstudios.cca.api.v3.scoreboard;

public interface ScoreboardComponentInitializer {
    void registerScoreboardComponentFactories(ScoreboardComponentFactoryRegistry registry);
}
