package unnamed;

import java.io.IOException;

public class ChatConfig
{

    private static int constants[];

        private void readBlocks(DataReader data)
        throws IOException
        {
            Block temp[] = new Block[data.stream.readShort()];
            for(int i = constants[1]; isLessThan(i, temp.length); i++)
            {
                temp[i] = new Block();
                temp[i].type = data.stream.readByte();
                temp[i].mode = data.stream.readByte();
                temp[i].level = data.stream.readByte();
                temp[i].slot = data.stream.readByte();
                temp[i].enabled = data.stream.readBoolean();
                temp[i].locked = data.stream.readBoolean();
                temp[i].list = new short[data.stream.readByte()];
                for(int n = constants[1]; isLessThan(n, temp[i].list.length); n++)
                    store(temp[i].list[n] = data.stream.readShort());
    
                temp[i].config = new short[data.stream.readByte()][];
                for(int n = constants[1]; isLessThan(n, temp[i].config.length); n++)
                {
                    temp[i].config[n] = new short[data.stream.readByte()];
                    for(int j = constants[1]; isLessThan(j, temp[i].config[n].length); j++)
                        temp[i].config[n][j] = data.stream.readShort();
    
                }
    
            }
    
            // Only the first loaded block table is kept
            if(!isNotNull(blocks) || isZero(blocks.length))
                blocks = temp;
        }

}
