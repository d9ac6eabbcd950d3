// Stand-in for Cardinal Components API's RespawnCopyStrategy (component library).
package dev.onyxstudios.cca.api.v3.entity;

public enum RespawnCopyStrategy {
    ALWAYS_COPY
}
