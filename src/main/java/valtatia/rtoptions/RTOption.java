package valtatia.rtoptions;

/**
 * <b>RTOption</b> defines the characteristics of an
 * argument on a command-line. Every option has basically
 * a name, which identifies it; and an argument status that
 * defines how it must accept argument values.
 * 
 */
class RTOption implements _RTOption
{
    /**
     * The name of this option, which identifies it.
     */
    private String name;
    /**
     * The way that option must accept arguments values. Every
     * possible argument status is described in 
     * valtatia.rtoptions.ArgumentStatus enumeration.
     */
    private ArgumentStatus status;
    
    /**
     * Creates a new configuration option for given name and status.
     * @param name The name used to identify the option. 
     * @param status Indicates the way in which the option can accept
     * argument values.
     */
    public RTOption(String name, ArgumentStatus status)
    {
        // Stored without checks. A null name or status reaches the getters unchanged.
        this.name = name;
        this.status = status;
    }

    /* (non-Javadoc)
     * @see valtatia.rtoptions._RTOption#getName()
     */
    @Override
    public String getName()
    {
        // Same value passed to the constructor. The option cannot be renamed afterwards.
        return name;
    }

    /* (non-Javadoc)
     * @see valtatia.rtoptions._RTOption#getArgumentStatus()
     */
    @Override
    public ArgumentStatus getArgumentStatus()
    {
        return status;
    }
}
